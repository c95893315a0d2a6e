// Stand-in for Fetch2's Priority: higher runs first among queued requests; equal ones in order.
package com.tonyodev.fetch2;

public enum Priority {
    LOW, NORMAL, HIGH
}
