/*
 * Gson model of the mission-list reply, with the missions under data.missions.
 */
package com.example.tirafausertest.Main.Profile.MissionManager.Model;

import java.util.List;

public class ResponseMissionList {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Mission> missions;

        public List<Mission> getMissions() {
            return missions;
        }
    }

    /**
     * The start and end dates stay as the server's strings and are inserted unparsed into the
     * period text by MissionsListAdapter.
     */
    public static class Mission {
        private String title;
        private String startDate;
        private String endDate;

        public String getTitle() {
            return title;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }
    }
}
