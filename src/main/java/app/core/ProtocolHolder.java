/*
 * Abstract base that keeps the NetProtocolType given at construction; no setter exists, so it
 * never changes after that.
 */
package app.core;

import com.nearme.play.net.core.constant.NetProtocolType;

public abstract class ProtocolHolder {
    private NetProtocolType protocolType;

    public ProtocolHolder(NetProtocolType protocolType) {
        this.protocolType = protocolType;
    }

    public NetProtocolType getProtocolType() {
        return protocolType;
    }
}
