/*
 * Plain holder for a module's network protocol settings, with public fields and a toString for
 * logging; nothing here checks or parses the values.
 */
package com.garretix.fathercook.wifiap;

/**
 * 模组的网络协议设置（AT+NETP）：协议、客户端或服务器、端口、地址
 */
public class NetworkProtocol {
    public String protocol;
    public String mode;
    public int port;
    public String ip;

    @Override
    public String toString() {
        return "NetworkProtocol{" +
                "protocol='" + protocol + '\'' +
                ", mode='" + mode + '\'' +
                ", port=" + port +
                ", ip='" + ip + '\'' +
                '}';
    }
}
