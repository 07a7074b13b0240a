package org.a.a;

/**
 * Stand-in for the SOAP client library's property (no registry serves that library): a name and
 * a value.
 */
public class g {
    String name;
    Object value;

    public void a(String name) {
        this.name = name;
    }

    public void b(Object value) {
        this.value = value;
    }
}
