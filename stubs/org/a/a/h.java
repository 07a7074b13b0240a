package org.a.a;

import java.util.ArrayList;

/**
 * Stand-in for the SOAP client library's SOAP object (no registry serves that library): an
 * element's name and namespace with its child properties in order.
 */
public class h {
    final String name;
    final String namespace;
    final ArrayList<g> properties = new ArrayList<>();

    public h(String name, String namespace) {
        this.name = name;
        this.namespace = namespace;
    }

    public void a(g property) {
        properties.add(property);
    }

    /** The number of properties. */
    public int m_() {
        return properties.size();
    }

    /** The value of the i-th property: its text, or an h for an element with children. */
    public Object a_(int i) {
        return properties.get(i).value;
    }
}
