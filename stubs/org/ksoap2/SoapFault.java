package org.ksoap2;

import java.io.IOException;

/**
 * Stand-in for the SOAP client library's fault exception (no registry serves that library):
 * thrown when a response body holds a SOAP Fault; its message is the fault string.
 */
public class SoapFault extends IOException {

    public SoapFault(String faultString) {
        super(faultString);
    }
}
