/*
 * Callbacks for a report request: progress start and progress end, then success, HTTP error or
 * failure.
 */
package com.example.tirafausertest.Main.Report.ReportPerson;

public interface ListenerReport {
    void SuccessResponse(ResponseReport responseReport);

    void ErrorCodeResponse(int errorCode, String message);

    void onFailure(String cause);

    void InProgress();

    void OutProgress();
}
