// Part of the replacement for the feedback server (feedback.php): checks the feedback it is sent (problem and
// description required, lengths bounded) and stores it; answers {"code":200,"msg":...} or an error code and message.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Feedbacks {

    static final int MAX_PROBLEM = 100;
    static final int MAX_TEXT = 2000;
    private final List<Map<String, String>> stored = Collections.synchronizedList(new ArrayList<Map<String, String>>());

    /** Checks and stores one feedback (the query of feedback.php); returns the JSON answer. */
    String answer(Map<String, String> query) {
        String problem = query.getOrDefault("problem", "").trim();
        String description = query.getOrDefault("problemDescription", "").trim();
        String contact = query.getOrDefault("contact", "").trim();
        if (problem.isEmpty() || description.isEmpty()) {
            return "{\"code\":400,\"msg\":\"Problem and description are required\"}";
        }
        if (problem.length() > MAX_PROBLEM) {
            return "{\"code\":413,\"msg\":\"Problem is longer than " + MAX_PROBLEM + " characters\"}";
        }
        if (description.length() > MAX_TEXT || contact.length() > MAX_TEXT) {
            return "{\"code\":413,\"msg\":\"Feedback is longer than " + MAX_TEXT + " characters\"}";
        }
        Map<String, String> feedback = new LinkedHashMap<>();
        feedback.put("problem", problem);
        feedback.put("problemDescription", description);
        feedback.put("contact", contact);
        stored.add(feedback);
        return "{\"code\":200,\"msg\":\"Thank you for your feedback\"}";
    }

    /** The feedbacks stored so far, oldest first. */
    public List<Map<String, String>> stored() {
        synchronized (stored) {
            return new ArrayList<>(stored);
        }
    }
}
