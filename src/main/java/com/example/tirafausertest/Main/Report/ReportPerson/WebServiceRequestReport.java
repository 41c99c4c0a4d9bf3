/*
 * Sends a report request as soon as it is constructed. InProgress fires at once; once
 * WebService.send gets an answer, OutProgress fires, followed by one result callback.
 */
package com.example.tirafausertest.Main.Report.ReportPerson;

import com.example.tirafausertest.Tools.WebService;

import java.util.HashMap;

public class WebServiceRequestReport {
    public WebServiceRequestReport(HashMap<String, String> inputData, ListenerReport listener) {
        listener.InProgress();
        WebService.send(WebService.API.report(inputData), listener::OutProgress, listener::SuccessResponse,
                listener::ErrorCodeResponse, listener::onFailure);
    }
}
