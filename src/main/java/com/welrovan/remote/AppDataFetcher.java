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

import org.a.a.g;
import org.a.a.h;
import org.a.a.j;
import org.a.c;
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

		
		
		if (android.os.Build.VERSION.SDK_INT >= 11)//HONEYCOMB
		{
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();			
			StrictMode.setThreadPolicy(policy);
		}

		String SOAP_ACTION = "GetAppsData/GetAppsData";
		String NAMESPACE = "GetAppsData";
		String URL = ServerConfig.serviceUrl;
		String METHOD_NAME = "GetAppsData";
		h request = new h(METHOD_NAME,NAMESPACE);					

		j envelope=new j(110);
		g prop = new g();
		prop.a("UserId");
		prop.b((Object) ServerConfig.userEmail);
		request.a(prop);

		prop = new g();
		prop.a("Password");
		prop.b((Object) ServerConfig.password);
		request.a(prop);

		prop = new g();
		prop.a("PackageId");
		prop.b((Object) ServerConfig.packageName);
		request.a(prop);

		prop = new g();
		prop.a("FolderName");
		prop.b((Object) FolderName);
		request.a(prop);

		prop = new g();
		prop.a("CallActionName");
		prop.b((Object) "name");
		request.a(prop);


		prop = new g();
		prop.a("TokenId");
		prop.b((Object) userId);
		request.a(prop);

		envelope.a(request);
		envelope.p = true; 

		org.a.b.a androidHttpTransport = new org.a.b.a(URL);	

		try
		{  		    	   
			androidHttpTransport.a(SOAP_ACTION, envelope);

		}
		catch(SocketTimeoutException timeoutException ) { timeoutException.printStackTrace(); }
		catch (IOException io) { io.printStackTrace(); }
		catch (XmlPullParserException parserException) { parserException.printStackTrace(); }


		// In case of empty response from server, returns an empty list
		try
		{
			h response = (h) envelope.a(); 

			String[] arrayStr = new String[response.m_()];

			for(int i=0;i<response.m_();i++)
			{				
				arrayStr[i] = response.a_(i).toString();

				if(!isPackageInstalled(arrayStr[i].substring(0, arrayStr[i].lastIndexOf(".")), activity) )
				{				
					arrayStr[i]= response.a_(i).toString();
					notInstalled.add(ServerConfig.adminBaseUrl +ServerConfig.packagePrefix+userId+"/"+FolderName+"/"+arrayStr[i]);				
				}
			}			
		} 
		catch (c soap1) { notInstalled = new ArrayList<String>();  }
		catch (NullPointerException n) { Log.e("main","null pointer "+n); notInstalled = new ArrayList<String>(); }
		catch (Exception e) { notInstalled = new ArrayList<String>(); }		
		return notInstalled;
	}
}
