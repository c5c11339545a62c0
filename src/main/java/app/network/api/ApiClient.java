/*
 * Builds Retrofit instances for the main trainer API and for Firebase Cloud Messaging, each backed
 * by a new OkHttpClient from createOkHttpClient with logging, timeouts and the platform's default
 * TLS trust. The host comes from the system property when set, otherwise from baseUrl or the fixed
 * FCM address. Both builders store their result in the shared static retrofit, so it holds
 * whichever ran last. setRegion only changes baseUrl, so it must run before createRetrofit to
 * affect the host.
 */
package app.network.api;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import io.reactivex.functions.Predicate;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Holds whichever Retrofit either create method built most recently.
     */
    public static Retrofit retrofit;
    /**
     * Mutable default host for the main API, rewritten by setRegion.
     */
    public static String baseUrl = "https://api.trainer-service.example/";
    /** When this Java system property is set, its URL replaces the hosts of both Retrofits (e.g. a local server). */
    public static final String API_URL_PROPERTY = "trainer.api.url";
    /** For retry: true only when the request never reached the server, so a create is not sent twice. */
    public static final Predicate<Throwable> NOT_REACHED_SERVER = new Predicate<Throwable>() {
        @Override
        public boolean test(Throwable throwable) {
            // Any other failure, such as a SocketTimeoutException after the request may have been
            // sent, gives false, so no retry happens.
            return throwable instanceof ConnectException || throwable instanceof UnknownHostException;
        }
    };

    public static Retrofit createRetrofit() {
        OkHttpClient okHttpClient = createOkHttpClient();
        Retrofit.Builder builder = new Retrofit.Builder();
        // The property and baseUrl are read on each call, so later changes only affect Retrofits
        // built afterwards.
        builder.baseUrl(System.getProperty(API_URL_PROPERTY, baseUrl));

        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        builder.addConverterFactory(converterFactory);

        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);

        builder.client(okHttpClient);
        return retrofit = builder.build();
    }

    public static Retrofit createFcmRetrofit(){
        OkHttpClient okHttpCLient = createOkHttpClient();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(System.getProperty(API_URL_PROPERTY, "https://fcm.googleapis.com/"));
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.client(okHttpCLient);
        return retrofit = builder.build();
    }

    public static OkHttpClient createOkHttpClient() {
        try {
            // platform default trust store
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null keystore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            // Null key managers mean the client presents no certificate of its own.
            sslContext.init(null, trustManagers, new SecureRandom());

            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder =new OkHttpClient.Builder();


            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // BASIC logs only request and response lines, with no headers or bodies.
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
            builder.addInterceptor(logging);
            builder.connectTimeout(1L, TimeUnit.MINUTES);
            builder.readTimeout(30L, TimeUnit.SECONDS);
            builder.writeTimeout(15L, TimeUnit.SECONDS);
            // The cast expects the first trust manager to be X509, and any other type throws
            // ClassCastException, which is wrapped below.
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
            // also sets the platform's certificate chain cleaner for this trust manager
            builder.sslSocketFactory(sslSocketFactory, trustManager);
            OkHttpClient okHttpClient = builder.build();
            return okHttpClient;
        } catch (Exception e) {
            // Checked setup failures become an unchecked RuntimeException, so callers need no try
            // block.
            throw new RuntimeException(e);
        }
    }

    public static void setRegion(String regionName) {
        // Matching is exact and case-sensitive, any other name restores the default host, and a
        // null name throws NullPointerException.
        baseUrl = regionName.equals("Russia") ? "https://203.0.113.10:8080/" : "https://api.trainer-service.example/";
    }
}
