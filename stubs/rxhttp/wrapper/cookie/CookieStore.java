/*
 * Stand-in for RxHttp's persistent cookie jar (not served here): cookies are kept per host in
 * memory and in a file of that host's name under the given directory, one cookie a line.
 */
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {
    private final File directory;
    private final Map<String, Map<String, Cookie>> hosts = new HashMap<>();

    public CookieStore(File directory) {
        this.directory = directory;
    }

    private Map<String, Cookie> cookiesOf(HttpUrl url) {
        Map<String, Cookie> cookies = hosts.get(url.host());
        if (cookies == null) {
            cookies = new LinkedHashMap<>();
            File file = new File(directory, url.host());
            try {
                for (String line : file.exists() ? Files.readAllLines(file.toPath()) : new ArrayList<String>()) {
                    Cookie cookie = Cookie.parse(url, line);
                    if (cookie != null) {
                        cookies.put(cookie.name(), cookie);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            hosts.put(url.host(), cookies);
        }
        return cookies;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        Map<String, Cookie> cookies = cookiesOf(url);
        List<String> lines = new ArrayList<>();
        for (Cookie cookie : received) {
            cookies.put(cookie.name(), cookie);
        }
        for (Cookie cookie : cookies.values()) {
            if (cookie.persistent()) {
                lines.add(cookie.toString());
            }
        }
        try {
            directory.mkdirs();
            Files.write(new File(directory, url.host()).toPath(), lines);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : cookiesOf(url).values()) {
            if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }
}
