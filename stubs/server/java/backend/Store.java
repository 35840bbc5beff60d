// Stand-in for the app's backend database: users, tokens, resume sections, orders and files, held in memory.
package backend;

import com.google.gson.JsonArray;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Everything the server keeps; lost when it stops. */
final class Store {
    /** The editable fields of user_detail (UserInfoBean). */
    static final String[] DETAIL = {"truename", "sex", "age", "phone", "weixin", "email", "qq", "nation",
            "countryposition", "province", "city", "county", "height", "weight", "birthday", "is_marry",
            "nativeprovince", "nativecity", "nativecounty", "live_place", "native_place"};

    static final class Order {
        String id, orderNum, type, title, price, priceId, status = "1", createTime, payTime = "", photo = "";
    }

    static final class User {
        final String uid;
        String phone = "", pwd, nickname = "", avatar = "";
        Long vipEnd;
        int downTimes;
        final Map<String, String> detail = new LinkedHashMap<>();
        /** Single records by controller (UserJob, UserSkill, ...), absent when not set. */
        final Map<String, Map<String, String>> single = new HashMap<>();
        /** List records by controller (UserEdu, WorkExperience, ...). */
        final Map<String, List<Map<String, String>>> lists = new HashMap<>();
        JsonArray modules;
        String filename = "";
        final List<Order> orders = new ArrayList<>();

        User(String uid) {
            this.uid = uid;
            for (String f : DETAIL) detail.put(f, "");
            detail.put("resume_avatar", "");
        }

        List<Map<String, String>> list(String c) {
            return lists.computeIfAbsent(c, k -> new ArrayList<>());
        }

        boolean vipRunning() {
            return vipEnd != null && vipEnd > System.currentTimeMillis();
        }
    }

    /** A stored file served back by its path: avatars, PDFs, photos. */
    static final class StoredFile {
        final byte[] bytes;
        final String type;

        StoredFile(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    private int nextId = 1;
    final Map<String, User> byPhone = new HashMap<>();
    final Map<String, User> byOauth = new HashMap<>();
    final Map<String, User> byToken = new HashMap<>();
    final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    /** Phones whose users are VIP and whose orders are paid: set only by the start option a test gives. */
    private final Set<String> paidPhones;

    Store(Set<String> paidPhones) {
        this.paidPhones = paidPhones;
    }

    String id() {
        return String.valueOf(nextId++);
    }

    User newUser() {
        return new User(id());
    }

    String login(User u) {
        if (paidPhones.contains(u.phone) && !u.vipRunning()) u.vipEnd = System.currentTimeMillis() + 365L * 86400000L;
        String token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(token, u);
        return token;
    }

    boolean paid(User u) {
        return paidPhones.contains(u.phone);
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
