/*
 * Sends a mission-list request as soon as it is constructed. InProgressMissionList fires at once;
 * once WebService.send gets an answer, OutProgressMissionList fires, followed by one result
 * callback.
 */
package com.example.tirafausertest.Main.Profile.MissionManager.Model;

import com.example.tirafausertest.Tools.WebService;

import java.util.HashMap;

public class WebServiceRequestMissionList {
    public WebServiceRequestMissionList(HashMap<String, String> inputData, ListenerMissionList listener) {
        listener.InProgressMissionList();
        WebService.send(WebService.API.missionList(inputData), listener::OutProgressMissionList, listener::SuccessResponseMissionList,
                listener::ErrorCodeResponseMissionList, listener::onFailureMissionList);
    }
}
