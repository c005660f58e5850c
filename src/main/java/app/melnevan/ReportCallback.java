package app.melnevan;

/**
 * Receiver of an error report passed to ToolsHelper.report (which never calls it).
 */
public interface ReportCallback {
}
