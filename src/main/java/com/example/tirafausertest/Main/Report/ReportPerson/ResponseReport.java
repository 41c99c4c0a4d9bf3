/*
 * Gson model of the report reply. The presence, leave and absent counts sit under data and are
 * boxed, so a missing field stays null instead of becoming 0.
 */
package com.example.tirafausertest.Main.Report.ReportPerson;

public class ResponseReport {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private Integer presence;
        private Integer leave;
        private Integer absent;

        public Integer getPresence() {
            return presence;
        }

        public Integer getLeave() {
            return leave;
        }

        public Integer getAbsent() {
            return absent;
        }
    }
}
