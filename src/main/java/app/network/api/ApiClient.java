package app.network.api;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import l.o0.h.f_2;
import l.z;

import o.c0;
import o.h0.a.g_2;

public class ApiClient {
    public static c0 retrofit;
    public static String baseUrl = "https://api.trainer-service.example/";

    public static c0 createRetrofit() {
        z okHttpClient = createOkHttpClient();
        c0.b builder = new c0.b();
        builder.a(baseUrl);

        o.i0.a.a converterFactory = o.i0.a.a.c();
        builder.d.add(converterFactory);

        g_2 callAdapterFactory = g_2.b();
        builder.e.add(callAdapterFactory);

        builder.c(okHttpClient);
        return retrofit = builder.b();
    }

    public static c0 createFcmRetrofit(){
        z okHttpCLient = createOkHttpClient();
        c0.b builder = new c0.b();
        builder.a("https://fcm.googleapis.com/");
        builder.d.add(o.i0.a.a.c());
        builder.e.add(g_2.b());
        builder.c(okHttpCLient);
        return retrofit = builder.b();
    }

    public static z createOkHttpClient() {
        try {
            // platform default trust store
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());

            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            z.a builder =new z.a();


            l.p0.a logging = new l.p0.a();
            logging.a_4 = l.p0.a.a_2.BASIC;
            builder.c.add(logging);
            builder.x = l.o0.b.b("timeout", 1L, TimeUnit.MINUTES);
            builder.y = l.o0.b.b("timeout", 30L, TimeUnit.SECONDS);
            builder.z_2 = l.o0.b.b("timeout", 15L, TimeUnit.SECONDS);
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
            builder.p = sslSocketFactory;
            builder.v = f_2.a_4.b(trustManager);
            builder.q_2 = trustManager;
            z okHttpClient = new z(builder);
            return okHttpClient;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void setRegion(String regionName) {
        baseUrl = regionName.equals("Russia") ? "http://203.0.113.10:8080/" : "https://api.trainer-service.example/";
    }
}
