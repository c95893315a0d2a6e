// Stand-in for the Salesforce Marketing Cloud SDK's InboxMessage (the SDK is not served here).
package com.salesforce.marketingcloud.messages.inbox;

import java.util.Date;

public class InboxMessage {
    private final String id;
    private final String subject;
    private final String title;
    private final String url;
    private final Date sendDateUtc;
    boolean read;

    public InboxMessage(String id, String subject, String title, String url, boolean read, Date sendDateUtc) {
        this.id = id;
        this.subject = subject;
        this.title = title;
        this.url = url;
        this.read = read;
        this.sendDateUtc = sendDateUtc;
    }

    public String id() {
        return id;
    }

    public String subject() {
        return subject;
    }

    public String title() {
        return title;
    }

    public String url() {
        return url;
    }

    public boolean read() {
        return read;
    }

    public Date sendDateUtc() {
        return sendDateUtc;
    }
}
