/*
 * Mutable static settings. AppDataFetcher reads them for the SOAP endpoint, credentials and
 * package name, and LoadThemesTask reads themeFolder; download URLs start with adminBaseUrl
 * followed by packagePrefix.
 */
package com.welrovan.remote;

public class ServerConfig {

	public static String serviceUrl = "https://apps.service.example/AppDataAccessService.asmx?WSDL";
	public static String userEmail = "user@service.example";
	public static String password = "YOUR_PASSWORD";

	public static String adminBaseUrl = "https://apps.service.example/admin/apps/";
	public static String packagePrefix = "com.welrovan.indianlauncher/";
	public static String packageName = "com.welrovan.indianlauncher";
	public static String themeFolder = "LuancherTheme";
	
}
