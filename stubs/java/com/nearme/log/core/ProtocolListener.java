// Stands in for the maker's log-core status callback: told of each step of the writer (open,
// write, flush, rotate) with a code, 0 meaning success.
package com.nearme.log.core;

public interface ProtocolListener {
    void onProtocolStatus(String step, int code);
}
