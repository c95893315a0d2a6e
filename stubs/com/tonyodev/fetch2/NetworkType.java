// Stand-in for Fetch2's NetworkType. Only ALL (download on any connection) is used, and it is all
// this stand-in knows: it never waits for a network.
package com.tonyodev.fetch2;

public enum NetworkType {
    ALL
}
