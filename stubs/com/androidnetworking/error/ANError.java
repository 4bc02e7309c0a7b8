package com.androidnetworking.error;

/** Stand-in for Fast Android Networking's error. */
public class ANError extends Exception {
    public ANError(Throwable cause) {
        super(cause);
    }
}
