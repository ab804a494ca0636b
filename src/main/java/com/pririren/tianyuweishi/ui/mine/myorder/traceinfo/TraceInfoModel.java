/*
 * Bean for one order's shipment. fastjson fills the carrier fields and builds each element of list
 * as a Tracebean.
 */
package com.pririren.tianyuweishi.ui.mine.myorder.traceinfo;

import java.util.List;

/** An order's shipment: carrier, tracking number and the tracking entries, newest first. */
public class TraceInfoModel {
    private String express_name;
    private String express_number;
    /**
     * Stays null when the reply has no list key, so readers must check it before iterating.
     */
    private List<Tracebean> list;

    public String getExpress_name() {
        return express_name;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public String getExpress_number() {
        return express_number;
    }

    public void setExpress_number(String express_number) {
        this.express_number = express_number;
    }

    public List<Tracebean> getList() {
        return list;
    }

    public void setList(List<Tracebean> list) {
        this.list = list;
    }

    /** One tracking entry: its time and text. */
    public static class Tracebean {
        /**
         * Kept as the server's string and never parsed into a time on the client.
         */
        private String ftime;
        /**
         * Named to match the reply's key, which fastjson needs in order to fill it.
         */
        private String context;

        public String getFtime() {
            return ftime;
        }

        public void setFtime(String ftime) {
            this.ftime = ftime;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }
    }
}
