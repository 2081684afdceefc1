// Stands in for the app's game server: the in-memory model (users, rooms, games, orders, IM queues) and its seed data.
package stubserver;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Everything the server knows; all access happens under the lock of this object (GameServer). */
class State {

    /** A refusal: answered as {"resultCode":code,"resultMsg":msg}. */
    static class Err extends RuntimeException {
        final int code;

        Err(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class User {
        int id;
        String account, password, wxKey, token = "";
        long tokenExpire;
        String nickname, headimgurl, inviteCode, usedInviteCode = "";
        int chargeGold, giveGold, points, gameSum, gameSuccSum;
        long lastWinTime;
        Set<LocalDate> loginDays = new HashSet<>(), claimedDays = new HashSet<>(), weekBonus = new HashSet<>();
        LocalDate popupShown;
        Map<String, Integer> chosenDoll = new HashMap<>();   // roomCode -> wawaId
        List<Address> addresses = new ArrayList<>();
        List<Row> ledger = new ArrayList<>();                // gold and point changes, oldest first
        List<Notice> notices = new ArrayList<>();
        List<Spread> spread = new ArrayList<>();             // people who used this user's invite code

        int gold() {
            return chargeGold + giveGold;
        }
    }

    static class Row {
        String desc;
        int gold, point;
        long time;
    }

    static class Notice {
        int type;
        String title, context;
        long time;
    }

    static class Spread {
        User invitee;
        int gold;
        long time;
    }

    static class Address {
        int id, provinceId, cityId, areaId;
        String address, contact, phone;
        boolean isDefault;
    }

    static class Doll {
        int id, point, cellX, cellY;
        String name;
        double price;
    }

    static final int IDLE = 0, PLAYING = 1, REPLAY = 2;

    static class Room {
        String code, groupId, play1, play2;
        int[] types, dolls;
        int price;
        boolean maintenance;
        int state = IDLE;
        User holder;
        Game game;
        long replayUntil;
        Map<User, Long> members = new LinkedHashMap<>();     // user -> last seen
    }

    static final int PENDING = 0, WIN = 1, LOSE = 2;
    static final int IN_BAG = 1, ORDERED = 2, TO_POINTS = 3;

    static class Game {
        int id, price, x, y, result, status;
        String uuid;
        User user;
        Room room;
        Doll doll;
        long startTime, finishTime;
    }

    static final int CANCELLED = 9;

    static class ShipOrder {
        String orderNo, contact, phone, address, payMethodName = "", deliverCompany = "", deliverNo = "";
        User user;
        List<Game> games = new ArrayList<>();
        double postMoney, paidMoney;
        boolean free;
        int status;                                      // 2 unpaid, 3 paid, 4 shipped, 5 received, CANCELLED
        long orderTime, payTime;
    }

    static class Category {
        int id, chargeGold, giveGold;
        double money;
        String description, tag;
    }

    static class ChargeOrder {
        String orderNo;
        User user;
        Category cat;
        boolean paid;
        long payTime;
    }

    // ---- configuration (seed) ----
    static final int GRAB_SECOND = 30, PLAY_AGAIN_SECOND = 10, FAIL_POINT = 10, REGISTER_GOLD = 100,
            DELIVERY_COUNT = 2, EXPIRE_DAYS = 15, WEEK_GOLD = 50, INVITE_GOLD = 20;
    static final double POSTAGE = 10.0;
    static final int ALL_TYPE = 1;                      // the room type "全部" lists every room
    /** 7-day sign-in table: {rewardType (1 gold, 2 points), amount} for days 1..7. */
    static final int[][] SIGN_IN = {{1, 10}, {1, 10}, {1, 15}, {1, 15}, {1, 20}, {1, 20}, {2, 50}};
    /** province;city:area,area;city:area|... with fixed ids (the app caches them forever). */
    static final String REGIONS = "11 北京市;1101 北京市:110101 东城区,110105 朝阳区,110108 海淀区"
            + "|31 上海市;3101 上海市:310101 黄浦区,310104 徐汇区,310115 浦东新区"
            + "|44 广东省;4401 广州市:440103 荔湾区,440106 天河区;4403 深圳市:440303 罗湖区,440304 福田区,440305 南山区"
            + "|33 浙江省;3301 杭州市:330102 上城区,330106 西湖区;3302 宁波市:330203 海曙区";

    final String host;
    final Map<String, Object> sysInfo = new LinkedHashMap<>();
    final List<Map<String, Object>> roomTypes = new ArrayList<>(), ads = new ArrayList<>(), apps = new ArrayList<>();
    final List<long[]> activityTimes = new ArrayList<>();
    final List<Map<String, Object>> activities = new ArrayList<>();
    final Map<String, Object> popup;
    final List<Notice> globalNotices = new ArrayList<>();
    final Map<Integer, String> regionName = new LinkedHashMap<>();
    final Map<Integer, Integer> regionParent = new LinkedHashMap<>();   // province -> 0, city -> province, area -> city
    final Map<Integer, Doll> dolls = new LinkedHashMap<>();
    final Map<String, Room> rooms = new LinkedHashMap<>();
    final Map<Integer, Category> categories = new LinkedHashMap<>();

    // ---- runtime ----
    final List<User> users = new ArrayList<>();
    final Map<String, User> tokens = new HashMap<>();
    final List<Game> games = new ArrayList<>();
    final Map<String, ShipOrder> shipOrders = new LinkedHashMap<>();
    final Map<String, ChargeOrder> chargeOrders = new LinkedHashMap<>();
    final List<String[]> feedback = new ArrayList<>();                  // {userId, phone, text, time}
    final Map<String, Set<String>> imGroups = new HashMap<>();          // groupId -> identifiers (meInviteCode)
    final Map<String, List<Map<String, Object>>> imQueues = new HashMap<>();
    int seq = 1000;

    State(String host) {
        this.host = host;
        long now = System.currentTimeMillis(), day = 86400000L;
        Object[] sys = {"playAgainSecond", PLAY_AGAIN_SECOND, "regiterGiveGold", REGISTER_GOLD, "mjad06RbOK", 0,
                "wxpayRbOK", 0, "firstPayGiveGold", 0, "firstPayGivePoint", 0, "qrCodeImgUrl", img("qr"),
                "giftUrl", host + "/wawaapi/h5/gift.html", "recordSecond", 10, "grabWawaSecond", GRAB_SECOND,
                "extensionRbOK", 0, "giftRbOK", 1, "agentUrl", "", "cooperationUrl", "", "openAccountLogin", 1,
                "chargeGoldWxBackUrl", host + "/wawaapi/notify/gold/wx", "chargeGoldZfbBackUrl", host + "/wawaapi/alipay/notify",
                "chargeFreightWxBackUrl", host + "/wawaapi/notify/freight/wx", "chargeFreightZfbBackUrl", host + "/wawaapi/alipay/notify",
                "imAccountType", 0, "imAppId", "1400000000", "playFailedAddPoint", FAIL_POINT,
                "wawaDeliveryCount", DELIVERY_COUNT, "myDollUrl", "", "shareIconUrl", img("share"), "appShareUrl", "",
                "appAndroidDownUrl", "", "appIosDownUrl", "", "wawaExpireTimeDays", EXPIRE_DAYS, "catandfishSwitch01", 1,
                "senvenDayPointSum", 0, "senvenDayGoldSum", WEEK_GOLD, "publicQrCodeImgUrl", img("public_qr"),
                "inviteGoldGiveCount", INVITE_GOLD, "h5AgreeUrl", host + "/wawaapi/h5/protocol.html",
                "androidOpenAccountLogin", 1, "startGameDelayTime", 0};
        for (int i = 0; i < sys.length; i += 2) sysInfo.put((String) sys[i], sys[i + 1]);

        String[] types = {"全部", "萌宠", "美物"};
        for (int i = 0; i < types.length; i++) roomTypes.add(m("roomTypeId", i + 1, "typeName", types[i], "sort", i + 1));

        // dolls: id, name, price (yuan), exchange points, the cell the doll lies in (claw grid)
        Object[][] ds = {{1, "柴犬公仔", 39.0, 200, 1, 1}, {2, "小熊公仔", 29.0, 150, -1, 2}, {3, "兔子公仔", 29.0, 150, 2, -1},
                {4, "猫咪抱枕", 49.0, 250, 0, 2}, {5, "口红礼盒", 99.0, 500, -2, -1}, {6, "香水小样", 59.0, 300, 1, -2},
                {7, "蓝牙耳机", 129.0, 600, 3, 3}};
        for (Object[] d : ds) {
            Doll doll = new Doll();
            doll.id = (Integer) d[0];
            doll.name = (String) d[1];
            doll.price = (Double) d[2];
            doll.point = (Integer) d[3];
            doll.cellX = (Integer) d[4];
            doll.cellY = (Integer) d[5];
            dolls.put(doll.id, doll);
        }
        // rooms: code, type ids, price (gold), dolls (first = default), under maintenance
        Object[][] rs = {{"1001", new int[]{2}, 10, new int[]{1, 2}, false}, {"1002", new int[]{2}, 10, new int[]{3, 4}, false},
                {"1003", new int[]{3}, 20, new int[]{5, 6}, false}, {"1004", new int[]{3}, 30, new int[]{7}, true}};
        for (Object[] r : rs) {
            Room room = new Room();
            room.code = (String) r[0];
            room.types = (int[]) r[1];
            room.price = (Integer) r[2];
            room.dolls = (int[]) r[3];
            room.maintenance = (Boolean) r[4];
            room.groupId = "room" + room.code;
            room.play1 = "rtmp://127.0.0.1/live/room" + room.code + "a";
            room.play2 = "rtmp://127.0.0.1/live/room" + room.code + "b";
            rooms.put(room.code, room);
        }

        Object[][] cs = {{1, 6.0, 60, 60, "首充双倍", "首充"}, {2, 6.0, 60, 0, "60金币", "普通"},
                {3, 30.0, 300, 30, "多送30币", "普通"}, {4, 68.0, 680, 120, "每周领币", "周卡"}};
        for (Object[] c : cs) {
            Category cat = new Category();
            cat.id = (Integer) c[0];
            cat.money = (Double) c[1];
            cat.chargeGold = (Integer) c[2];
            cat.giveGold = (Integer) c[3];
            cat.description = (String) c[4];
            cat.tag = (String) c[5];
            categories.put(cat.id, cat);
        }

        ads.add(m("adId", 1, "subject", "新人福利", "imgUrl", img("ad1"), "contextUrl", host + "/wawaapi/h5/ad1.html", "status", "1", "sort", 1));
        ads.add(m("adId", 2, "subject", "包邮活动", "imgUrl", img("ad2"), "contextUrl", host + "/wawaapi/h5/ad2.html", "status", "1", "sort", 2));
        Object[][] as = {{1, "充值送好礼", now - 7 * day, now + 30 * day}, {2, "周末抓娃娃大赛", now - 60 * day, now - 30 * day},
                {3, "新品上架预告", now + 3 * day, now + 20 * day}};
        for (Object[] a : as) {
            activityTimes.add(new long[]{(Long) a[2], (Long) a[3]});
            activities.add(m("activityId", a[0], "subject", a[1], "contextUrl", host + "/wawaapi/h5/activity" + a[0] + ".html",
                    "startTme", a[2], "entTime", a[3], "imgUrl", img("activity" + a[0])));
        }
        popup = m("activityId", 1, "subject", "充值送好礼", "displayImgUrl", img("popup"), "contextUrl", host + "/wawaapi/h5/activity1.html");
        String[][] ap = {{"小猫逗鱼", "抓娃娃，包邮到家"}, {"天天消消乐", "休闲益智小游戏"}, {"萌宠相册", "记录毛孩子的每一天"}};
        for (int i = 0; i < ap.length; i++)
            apps.add(m("recommendAppId", i + 1, "appName", ap[i][0], "appIconUrl", img("app" + (i + 1)),
                    "appContextUrl", host + "/wawaapi/h5/app" + (i + 1) + ".html", "appContext", ap[i][1]));
        globalNotices.add(notice(1, "系统通知", "欢迎来到小猫逗鱼，新用户注册即送" + REGISTER_GOLD + "金币", now - 2 * day));
        globalNotices.add(notice(1, "包邮说明", "满" + DELIVERY_COUNT + "件宝贝即可包邮到家", now - day));

        for (String p : REGIONS.split("\\|")) {
            String[] cities = p.split(";");
            int pid = region(cities[0], 0);
            for (int i = 1; i < cities.length; i++) {
                String[] ca = cities[i].split(":");
                int cid = region(ca[0], pid);
                for (String a : ca[1].split(",")) region(a, cid);
            }
        }

        // seed players with catches (for the ranks, the caught lists and a player's catches)
        Object[][] ps = {{"小明", "XMING1", new int[]{1001, 1, 1001, 1, 1003, 5}}, {"小红", "XHONG2", new int[]{1002, 3, 1001, 2}},
                {"阿强", "AQIANG", new int[]{1003, 6}}};
        long t = now - 3600000L * 10;
        for (Object[] p : ps) {
            User u = newUser((String) p[0], (String) p[1]);
            int[] wins = (int[]) p[2];
            for (int i = 0; i < wins.length; i += 2) {
                Room room = rooms.get(String.valueOf(wins[i]));
                Game g = newGame(u, room, dolls.get(wins[i + 1]), t += 1800000L);
                g.result = WIN;
                g.status = IN_BAG;
                g.finishTime = g.startTime + 20000;
                u.gameSum++;
                u.gameSuccSum++;
                u.lastWinTime = g.finishTime;
            }
        }
        User test = newUser("测试玩家", "TEST01");
        test.account = "13800000000";
        test.password = "123456";
    }

    private int region(String idName, int parent) {
        String[] s = idName.split(" ");
        int id = Integer.parseInt(s[0]);
        regionName.put(id, s[1]);
        regionParent.put(id, parent);
        return id;
    }

    String img(String name) {
        return host + "/img/" + name + ".png";
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> r = m("resultCode", 0, "resultMsg", "");
        r.putAll(m(kv));
        return r;
    }

    static Notice notice(int type, String title, String context, long time) {
        Notice n = new Notice();
        n.type = type;
        n.title = title;
        n.context = context;
        n.time = time;
        return n;
    }

    // ---- users ----

    /** A new account: unique invite code (also the IM identifier), registration gold, a ledger row and a notice. */
    User newUser(String nickname, String inviteCode) {
        User u = new User();
        u.id = users.size() + 1;
        u.inviteCode = inviteCode != null ? inviteCode : String.format("U%05d", 10000 + u.id);
        u.nickname = nickname != null ? nickname : "玩家" + u.inviteCode.substring(2);
        u.headimgurl = img("head" + (u.id % 4 + 1));
        users.add(u);
        gold(u, REGISTER_GOLD, 0, "注册赠送");
        u.notices.add(notice(2, "注册奖励", "欢迎加入，赠送您" + REGISTER_GOLD + "金币", System.currentTimeMillis()));
        return u;
    }

    /** Gives the user a token (kept until logout) and records today as a login day. */
    User login(User u) {
        if (u.token.isEmpty()) {
            u.token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(u.token, u);
        }
        u.tokenExpire = System.currentTimeMillis() + 30 * 86400000L;
        u.loginDays.add(LocalDate.now());
        return u;
    }

    /** The user of a request's token, or -2 when it is missing, unknown or expired. */
    User me(Map<String, String> f) {
        User u = tokens.get(f.get("token"));
        if (u == null || u.tokenExpire < System.currentTimeMillis()) throw new Err(-2, "登录已过期，请重新登录");
        return u;
    }

    User byCode(String inviteCode) {
        for (User u : users) if (u.inviteCode.equalsIgnoreCase(inviteCode == null ? "" : inviteCode.trim())) return u;
        return null;
    }

    /** Changes gold (positive: giveGold; negative: giveGold first, then chargeGold) and points, with a ledger row. */
    void gold(User u, int gold, int point, String desc) {
        if (gold > 0) u.giveGold += gold;
        if (gold < 0) {
            int fromGive = Math.min(u.giveGold, -gold);
            u.giveGold -= fromGive;
            u.chargeGold -= -gold - fromGive;
        }
        u.points += point;
        row(u, desc, gold, point);
    }

    void row(User u, String desc, int gold, int point) {
        Row r = new Row();
        r.desc = desc;
        r.gold = gold;
        r.point = point;
        r.time = System.currentTimeMillis();
        u.ledger.add(r);
    }

    int weekLoginDays(User u) {
        LocalDate today = LocalDate.now(), monday = today.with(DayOfWeek.MONDAY);
        int n = 0;
        for (LocalDate d : u.loginDays) if (!d.isBefore(monday) && !d.isAfter(today)) n++;
        return Math.max(1, n);
    }

    Address defaultAddress(User u) {
        for (Address a : u.addresses) if (a.isDefault) return a;
        return null;
    }

    String nextNo(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq);
    }

    Game newGame(User u, Room room, Doll doll, long time) {
        Game g = new Game();
        g.id = games.size() + 1;
        g.uuid = UUID.randomUUID().toString();
        g.user = u;
        g.room = room;
        g.doll = doll;
        g.price = room.price;
        g.startTime = time;
        games.add(g);
        return g;
    }

    Doll chosenDoll(User u, Room room) {
        Integer id = u == null ? null : u.chosenDoll.get(room.code);
        return dolls.get(id != null ? id : room.dolls[0]);
    }

    /** Newest first. */
    static <T> List<T> reversed(List<T> list) {
        List<T> r = new ArrayList<>(list);
        Collections.reverse(r);
        return r;
    }

    static <T> List<T> page(List<T> list, Map<String, String> f) {
        int size = Math.max(1, num(f, "pageSize", 10)), page = Math.max(1, num(f, "pageNum", 1));
        int from = Math.min(list.size(), (page - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static int num(Map<String, String> f, String key, int def) {
        try {
            return Integer.parseInt(f.get(key).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    // ---- JSON shapes (keys are the app's Java field names) ----

    Map<String, Object> userJson(User u) {
        Map<String, Object> r = m("imSign", "sig_" + u.inviteCode, "imAppId", sysInfo.get("imAppId"), "gameSum", u.gameSum,
                "gameSuccSum", u.gameSuccSum, "nickname", u.nickname, "sex", 0, "country", "中国", "province", "",
                "headimgurl", u.headimgurl, "wxOpenId", u.wxKey == null ? "" : u.wxKey, "meInviteCode", u.inviteCode,
                "token", u.token, "tokenExpireTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(u.tokenExpire)),
                "currentGold", u.gold(), "currentPoint", u.points, "useInviteCode", u.usedInviteCode,
                "currentGiveGold", u.giveGold, "currentChargeGold", u.chargeGold, "weekLoginDaySum", weekLoginDays(u));
        Address a = defaultAddress(u);
        if (a != null) r.put("defaultAddress", addressJson(a));
        return r;
    }

    Map<String, Object> addressJson(Address a) {
        return m("myAddressId", a.id, "provinceId", a.provinceId, "provinceName", regionName(a.provinceId), "cityId", a.cityId,
                "cityName", regionName(a.cityId), "areaId", a.areaId, "areaName", regionName(a.areaId), "address", a.address,
                "contact", a.contact, "phone", a.phone, "isDefault", a.isDefault ? 1 : 0);
    }

    String regionName(int id) {
        String n = regionName.get(id);
        return n == null ? "" : n;
    }

    Map<String, Object> wawaJson(Game g) {
        return m("quantity", 1, "imgUrl", img("doll" + g.doll.id), "gameId", g.id, "title", g.doll.name,
                "finishTime", g.finishTime, "price", g.doll.price);
    }

    List<Map<String, Object>> wawaList(ShipOrder o) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Game g : o.games) r.add(wawaJson(g));
        return r;
    }

    Map<String, Object> defaultWawaJson(Room room, Doll d) {
        return m("wawaId", d.id, "wawaName", d.name, "wawaImgUrl", img("doll" + d.id), "wawaThumImgUrl", img("doll" + d.id + "s"),
                "roomId", Integer.parseInt(room.code), "gold", room.price, "point", d.point);
    }

    List<Map<String, Object>> wawaImgs(Doll d) {
        List<Map<String, Object>> r = new ArrayList<>();
        if (d != null)
            for (int i = 1; i <= 2; i++)
                r.add(m("wawaId", String.valueOf(d.id), "imgUrl", img("doll" + d.id + "_" + i), "wawaImgId", d.id + "" + i));
        return r;
    }

    // ---- IM relay ----

    void imQueue(String identifier, String groupId, String sender, String text) {
        List<Map<String, Object>> q = imQueues.get(identifier);
        if (q == null) imQueues.put(identifier, q = new ArrayList<>());
        q.add(m("groupId", groupId, "sender", sender, "text", text));
    }

    Set<String> imGroup(String groupId) {
        Set<String> g = imGroups.get(groupId);
        if (g == null) imGroups.put(groupId, g = new LinkedHashSet<>());
        return g;
    }

    /** A server message to a room's group, in the key=value!<>key=value form RoomActivity.spliteData reads. */
    void admin(Room room, Object... kv) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            // a value may hold neither "=" nor "!<>" and must not be empty
            String v = String.valueOf(kv[i + 1]).replace("!<>", "").replace("=", "");
            text.append(i == 0 ? "" : "!<>").append(kv[i]).append('=').append(v.isEmpty() ? "-" : v);
        }
        for (String id : imGroup(room.groupId)) imQueue(id, room.groupId, "admin", text.toString());
    }
}
