/*
 * Asks a SOAP web service for the file list of one folder and returns download URLs for the files
 * whose package is not installed on the device. fetchApps builds the request from ServerConfig's
 * credentials and package name plus the folder and token passed in, and sends it synchronously. It
 * then derives a package name from each returned string and checks it with isPackageInstalled.
 * Because it blocks on network I/O, LoadThemesTask calls it from a background thread. Any failure
 * while reading the response yields an empty list rather than an exception.
 */
package com.welrovan.remote;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 
 *
 *	Fetchs data from remote server, that contains list of app by comparing with installed apps
 *
 */

@SuppressLint("DefaultLocale")
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class AppDataFetcher 
{

	PackageManager packageManager;

	Activity activity;

	/**
	 * Returns true when PackageManager has info for the package; NameNotFoundException means it is
	 * absent.
	 */
	public static boolean isPackageInstalled(String packagename, Context context) 
	{ 
		boolean installed; 
		try 
		{ 
			context.getPackageManager().getPackageInfo(packagename, PackageManager.GET_ACTIVITIES); 
			installed = true; 
		} 
		catch 
		(PackageManager.NameNotFoundException e) 
		{ 
			installed = false; 
		} 
		return installed; 
	} 

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public ArrayList<String> fetchApps(Activity activity, String userId, String FolderName) 
	{
		packageManager = activity.getPackageManager();
		this.activity = activity;
		ArrayList<String> notInstalled = new ArrayList<String>();

		
		
		// Lifts all StrictMode thread checks for the calling thread, so the transport call does
		// not throw NetworkOnMainThreadException if fetchApps runs on the main thread.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();			
			StrictMode.setThreadPolicy(policy);
		}

		String SOAP_ACTION = "GetAppsData/GetAppsData";
		String NAMESPACE = "GetAppsData";
		String URL = ServerConfig.serviceUrl;
		String METHOD_NAME = "GetAppsData";
		// The six properties below are sent under the names the service expects; CallActionName is
		// always the literal "name".
		SoapObject request = new SoapObject(METHOD_NAME,NAMESPACE);					

		SoapSerializationEnvelope envelope=new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
		PropertyInfo prop = new PropertyInfo();
		prop.setName("UserId");
		prop.setValue(ServerConfig.userEmail);
		request.addProperty(prop);

		prop = new PropertyInfo();
		prop.setName("Password");
		prop.setValue(ServerConfig.password);
		request.addProperty(prop);

		prop = new PropertyInfo();
		prop.setName("PackageId");
		prop.setValue(ServerConfig.packageName);
		request.addProperty(prop);

		prop = new PropertyInfo();
		prop.setName("FolderName");
		prop.setValue(FolderName);
		request.addProperty(prop);

		prop = new PropertyInfo();
		prop.setName("CallActionName");
		prop.setValue("name");
		request.addProperty(prop);


		prop = new PropertyInfo();
		prop.setName("TokenId");
		prop.setValue(userId);
		request.addProperty(prop);

		envelope.setOutputSoapObject(request);
		// Makes ksoap2 encode the envelope the way .NET ASMX services expect.
		envelope.dotNet = true; 

		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);	

		try
		{  		    	   
			// Transport errors are only printed. The envelope then holds no response, and reading
			// it below fails into an empty list.
			androidHttpTransport.call(SOAP_ACTION, envelope);

		}
		catch(SocketTimeoutException timeoutException ) { timeoutException.printStackTrace(); }
		catch (IOException io) { io.printStackTrace(); }
		catch (XmlPullParserException parserException) { parserException.printStackTrace(); }


		// In case of empty response from server, returns an empty list
		try
		{
			SoapObject response = (SoapObject) envelope.getResponse(); 

			String[] arrayStr = new String[response.getPropertyCount()];

			for(int i=0;i<response.getPropertyCount();i++)
			{				
				arrayStr[i] = response.getProperty(i).toString();

				// The package name is the returned string up to its last dot, so "com.x.blue.apk"
				// gives "com.x.blue". A string without a dot makes substring throw, and the
				// generic catch then turns the whole response into an empty list.
				if(!isPackageInstalled(arrayStr[i].substring(0, arrayStr[i].lastIndexOf(".")), activity) )
				{				
					arrayStr[i]= response.getProperty(i).toString();
					notInstalled.add(ServerConfig.adminBaseUrl +ServerConfig.packagePrefix+userId+"/"+FolderName+"/"+arrayStr[i]);				
				}
			}			
		} 
		catch (SoapFault soap1) { notInstalled = new ArrayList<String>();  }
		catch (NullPointerException n) { Log.e("main","null pointer "+n); notInstalled = new ArrayList<String>(); }
		catch (Exception e) { notInstalled = new ArrayList<String>(); }		
		return notInstalled;
	}
}
