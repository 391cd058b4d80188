package com.garretix.fathercook.beans;

/**
 * Reply with the user agreement: protocol.content is the HTML shown in the agreement page. A
 * reply without protocol counts as a load failure.
 */
public class AgreementBean {
    private Entity protocol;    //用户协议

    @Override
    public String toString() {
        return "AgreementBean{" +
                "protocol=" + protocol +
                '}';
    }

    public Entity getProtocol() {
        return protocol;
    }

    /**
     * Static, so that Gson can create it without an enclosing AgreementBean.
     */
    public static class Entity {
        private String content;    //协议内容(HTML)

        @Override
        public String toString() {
            return "Entity{" +
                    "content='" + content + '\'' +
                    '}';
        }

        public String getContent() {
            return content;
        }
    }
}
