/*
 * Callbacks for a mission-list request: progress start and progress end, then one of success, HTTP
 * error or failure.
 */
package com.example.tirafausertest.Main.Profile.MissionManager.Model;

public interface ListenerMissionList {
    void SuccessResponseMissionList(ResponseMissionList missionList);

    void ErrorCodeResponseMissionList(int errorCode, String message);

    void onFailureMissionList(String cause);

    void InProgressMissionList();

    void OutProgressMissionList();
}
