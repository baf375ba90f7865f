package org.cydetro.glorereports;

import java.util.LinkedHashMap;
import java.util.UUID;

/** The reports by their ID, in the order they came. They are kept in memory only. */
public class ReportManager extends LinkedHashMap<String, ReportManager.Report> {
    public record Report(String sender, String target, String reason) {}

    public void addReport(String sender, String target, String reason) {
        put(UUID.randomUUID().toString(), new Report(sender, target, reason));
    }

    public void deleteReport(String id) {
        remove(id);
    }
}
