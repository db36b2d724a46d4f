package com.example.gpsapp.info;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;

import countryserver.CountryServer;

/**
 * Sends the app's two https country hosts to the stand-in CountryServer (plain http on 127.0.0.1);
 * any other https host is unknown. The handler factory is JVM-wide and can be set once, while each
 * Robolectric sandbox loads this class anew, so the flag and the server's address are kept in
 * System properties.
 */
final class CountryRoute {

    private static final String BASE = "t7.countryserver.url";
    private static final String INSTALLED = "t7.countryserver.factory";

    private CountryRoute() {
    }

    /** Starts the server (if stopped) and routes the two hosts to it. */
    static synchronized void start() throws IOException {
        CountryServer.start();
        System.setProperty(BASE, CountryServer.url());
        synchronized (System.class) {
            if (System.getProperty(INSTALLED) == null) {
                URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new Handler() : null);
                System.setProperty(INSTALLED, "true");
            }
        }
    }

    private static final class Handler extends URLStreamHandler {
        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            String host = url.getHost();
            if (!host.equals("raw.githubusercontent.com") && !host.equals("restcountries.com")) {
                throw new UnknownHostException(host);
            }
            String query = url.getQuery() == null ? "" : "?" + url.getQuery();
            return new URL(System.getProperty(BASE) + url.getPath() + query).openConnection();
        }
    }
}
