package org.ksoap2.serialization;

/**
 * Stand-in for the SOAP client library's property (no registry serves that library): a name and
 * a value.
 */
public class PropertyInfo {
    String name;
    Object value;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
