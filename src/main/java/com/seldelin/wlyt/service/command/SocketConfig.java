/*
 * Holds the socket settings: context, host, port, buffer size and timeout. They are built through
 * the nested Builder, which starts from defaults that the with-methods override in any order, and
 * build() copies them into a new config.
 */
package com.seldelin.wlyt.service.command;

import android.content.Context;

public class SocketConfig {

    private Context context;
    private String host;
    private int port;
    private int bufferSize;
    private long timeout;

    public static class Builder {
        private String host = "192.168.0.1";
        private int port = 8888;
        private int bufferSize = 4096;
        private long timeout = 10000;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The Builder copies its fields because SocketConfig has no public setters. This is the
         * only way they are filled.
         */
        private void copyTo(SocketConfig config) {
            config.context = context;
            config.host = host;
            config.port = port;
            config.bufferSize = bufferSize;
            config.timeout = timeout;
        }

        /**
         * Each call returns a new SocketConfig, so later builder changes do not alter configs
         * already built.
         */
        public SocketConfig build() {
            SocketConfig config = new SocketConfig();
            copyTo(config);
            return config;
        }

        public Builder withTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder withHost(String host) {
            this.host = host;
            return this;
        }

        public Builder withPort(int port) {
            this.port = port;
            return this;
        }

        public Builder withBufferSize(int bufferSize) {
            this.bufferSize = bufferSize;
            return this;
        }
    }

    public Context getContext() {
        return context;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public int getBufferSize() {
        return bufferSize;
    }

}
