package org.ksoap2.serialization;

import android.util.Xml;

import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the SOAP client library's SOAP 1.1 envelope (no registry serves that library):
 * writes the request into a SOAP body and reads the response from the reply.
 */
public class SoapSerializationEnvelope {
    /** SOAP 1.1. */
    public static final int VER11 = 110;
    static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    /** .NET style: the request's children are written in the method's namespace. */
    public boolean dotNet;
    SoapObject request;
    SoapObject response;
    SoapFault fault;

    /** Only SOAP 1.1 (VER11) is written. */
    public SoapSerializationEnvelope(int version) {
    }

    public void setOutputSoapObject(SoapObject request) {
        this.request = request;
    }

    /** The response: the first child of the body's element, or null when none was read. */
    public Object getResponse() throws SoapFault {
        if (fault != null) {
            throw fault;
        }
        return response;
    }

    public void write(OutputStream out) throws IOException {
        XmlSerializer xml = Xml.newSerializer();
        xml.setOutput(out, "UTF-8");
        xml.startDocument("UTF-8", null);
        xml.setPrefix("v", ENV);
        xml.startTag(ENV, "Envelope");
        xml.startTag(ENV, "Body");
        xml.setPrefix("n0", request.namespace);
        xml.startTag(request.namespace, request.name);
        String childNamespace = dotNet ? request.namespace : "";
        for (PropertyInfo property : request.properties) {
            xml.startTag(childNamespace, property.name);
            // Every value is written as String.valueOf text with no type attribute, so null
            // becomes the text "null", where ksoap2 writes a nil attribute and, unless
            // implicitTypes is set, a type attribute.
            xml.text(String.valueOf(property.value));
            xml.endTag(childNamespace, property.name);
        }
        xml.endTag(request.namespace, request.name);
        xml.endTag(ENV, "Body");
        xml.endTag(ENV, "Envelope");
        xml.endDocument();
    }

    public void parse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(in, null);
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, ENV, "Envelope");
        while (parser.nextTag() == XmlPullParser.START_TAG && !"Body".equals(parser.getName())) {
            read(parser, true);
        }
        parser.require(XmlPullParser.START_TAG, ENV, "Body");
        if (parser.nextTag() != XmlPullParser.START_TAG) {
            return;
        }
        if (ENV.equals(parser.getNamespace()) && "Fault".equals(parser.getName())) {
            SoapObject faultElement = (SoapObject) read(parser, true);
            String faultString = null;
            for (PropertyInfo property : faultElement.properties) {
                if ("faultstring".equals(property.name)) {
                    faultString = String.valueOf(property.value);
                }
            }
            fault = new SoapFault(faultString);
        } else if (parser.nextTag() == XmlPullParser.START_TAG) {
            // The result element is always read as a SoapObject, even when it holds only text,
            // where ksoap2 hands back a SoapPrimitive for a text-only result.
            response = (SoapObject) read(parser, true);
        }
    }

    /** Reads the element at the parser: a SoapObject of its children, or its text when it has none. */
    private static Object read(XmlPullParser parser, boolean object) throws IOException, XmlPullParserException {
        SoapObject element = new SoapObject(parser.getNamespace(), parser.getName());
        StringBuilder text = new StringBuilder();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                PropertyInfo property = new PropertyInfo();
                property.setName(parser.getName());
                property.setValue(read(parser, false));
                element.addProperty(property);
            } else if (parser.getEventType() == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        return object || element.getPropertyCount() > 0 ? element : text.toString();
    }
}
