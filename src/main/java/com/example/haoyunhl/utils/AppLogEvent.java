package com.example.haoyunhl.utils;

/**
 * What an app log entry records; its ordinal is the "event" sent to the server.
 */
public enum AppLogEvent {
    ARTICLE
}
