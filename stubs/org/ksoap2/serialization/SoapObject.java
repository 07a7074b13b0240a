package org.ksoap2.serialization;

import java.util.ArrayList;

/**
 * Stand-in for the SOAP client library's SOAP object (no registry serves that library): an
 * element's name and namespace with its child properties in order.
 */
public class SoapObject {
    final String name;
    final String namespace;
    final ArrayList<PropertyInfo> properties = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.name = name;
        this.namespace = namespace;
    }

    public void addProperty(PropertyInfo property) {
        properties.add(property);
    }

    /** The number of properties. */
    public int getPropertyCount() {
        return properties.size();
    }

    /** The value of the i-th property: its text, or a SoapObject for an element with children. */
    public Object getProperty(int i) {
        return properties.get(i).value;
    }
}
