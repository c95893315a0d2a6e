// Stand-in for android-pdf-viewer's PDFView: the real one renders through pdfium's native library, which
// cannot load under Robolectric. This one shows the text lines of each page of an uncompressed PDF.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {

    /** A string shown by a text operator in a page's content: "(text) Tj". */
    private static final Pattern SHOWN_TEXT = Pattern.compile("\\(((?:[^()\\\\]|\\\\.)*)\\)\\s*Tj");

    private final LinearLayout pages;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    private void show(File file) {
        pages.removeAllViews();
        String pdf;
        try {
            pdf = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            return;
        }
        if (!pdf.startsWith("%PDF-")) return;
        Matcher m = SHOWN_TEXT.matcher(pdf);
        while (m.find()) {
            TextView line = new TextView(getContext());
            line.setText(m.group(1).replaceAll("\\\\(.)", "$1"));
            pages.addView(line);
        }
    }

    public class Configurator {
        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            return this;
        }

        public void load() {
            show(file);
        }
    }
}
