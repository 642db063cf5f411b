/*
 * Maps an integer request code to a new LegacyProcessor instance, creating a fresh one on each
 * call.
 */
package com.zenvoria.android.processor;

public class LegacyProcessorFactory {

    /**
     * Several codes share a processor class: 211, 212 and 402 give TaskSessionProcessor, 205 and
     * 213 give TasksProcessor, and 207 and 209 both give TasksHomeworkProcessor through separate
     * cases. Any unlisted code, such as 208, throws UnsupportedOperationException with the code
     * appended to the message, so callers may pass only the codes handled here.
     */
    public static LegacyProcessor createProcessor(int code) throws UnsupportedOperationException {
        switch (code) {
            case 100:
                return new DashboardProcessor();
            case 211:
            case 212:
            case 402:
                return new TaskSessionProcessor();
            case 215:
                return new SessionProcessor();
            case 401:
                return new TaskTypeTableProcessor();
            case 200:
                return new PatientListProcessor();
            case 201:
                return new PatientImagePathProcessor();
            case 202:
                return new ClinicianMiddleRowProcessor();
            case 203:
                return new ComplianceProcessor();
            case 204:
                return new CombinedPlotProcessor();
            case 205:
            case 213:
                return new TasksProcessor();
            case 206:
                return new TaskScoreProcessor();
            case 207:
                return new TasksHomeworkProcessor();
            case 209:
                return new TasksHomeworkProcessor();
            case 210:
                return new HelpOverlayProcessor();
            case 217:
                return new BaselineProcessor();
            case 233:
                return new BeforeAndAfterReportProcessor();
            default:
                throw new UnsupportedOperationException("No processor was found to match the requested URI. " + code);
        }
    }
}
