// Part of the replacement for the suggestion server (keywords.php): suggestions computed from the key, out of the
// word list server/keywords.txt on the classpath (beside this file in stubs/).
package server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class Keywords {

    private static final int MAX = 10;
    private final List<String> words = new ArrayList<>();

    Keywords() throws IOException {
        InputStream in = Keywords.class.getResourceAsStream("/server/keywords.txt");
        if (in == null) return;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty()) words.add(line);
            }
        }
    }

    /** Words starting with the key first, then words containing it; at most MAX, none for a blank key. */
    List<String> suggest(String key) {
        List<String> result = new ArrayList<>();
        String k = key == null ? "" : key.trim().toLowerCase(Locale.ROOT);
        if (k.isEmpty()) return result;
        for (String word : words) {
            if (result.size() < MAX && word.toLowerCase(Locale.ROOT).startsWith(k)) result.add(word);
        }
        for (String word : words) {
            if (result.size() < MAX && !result.contains(word) && word.toLowerCase(Locale.ROOT).contains(k)) result.add(word);
        }
        return result;
    }

    /** The answer of keywords.php: {"key": the key exactly, "keywords": [...]}. */
    String answer(String key) {
        StringBuilder json = new StringBuilder("{\"key\":").append(QuarkServer.quote(key == null ? "" : key)).append(",\"keywords\":[");
        List<String> list = suggest(key);
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) json.append(',');
            json.append(QuarkServer.quote(list.get(i)));
        }
        return json.append("]}").toString();
    }
}
