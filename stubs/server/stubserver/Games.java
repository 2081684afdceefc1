// Stands in for the app's game server: rooms, the claw game, catches and ranks, and the rooms' IM "admin" messages.
package stubserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.State.*;

/**
 * Per room: idle -StartGame-> playing -grab (or no grab within grabWawaSecond+3 s)-> a win frees the room,
 * a loss holds it for the player for playAgainSecond+3 s (PlayAgain / StartGame starts the next round,
 * NoPlay or the end of that time frees it).
 *
 * The claw starts over cell (0,0) of a 7x7 grid (x and y kept in -3..3). ConDirection moves it one cell:
 * camera 1: 1 up y+1, 2 down y-1, 3 left x-1, 4 right x+1; camera 2 (side view): 1 up x+1, 2 down x-1,
 * 3 left y+1, 4 right y-1. WIN RULE: the grab wins iff the claw is exactly over the cell of the doll played
 * for (Doll.cellX/cellY, seeded in State; never (0,0), so grabbing without moving loses).
 *
 * IM texts to the room's group (sender "admin"): commandType=1 when a round starts, commandType=2 with
 * gameSucc 0|1 for the result, commandType=5 when the machine is free again.
 */
class Games {
    private static final long MEMBER_MS = 10 * 60000L;
    private final State s;

    Games(State s) {
        this.s = s;
    }

    Object route(String path, Map<String, String> f) {
        switch (path) {
            case "room/GetRoomType":
                s.me(f);
                return ok("roomTypeList", s.roomTypes);
            case "room/GetWawaRoomList":
                return roomList(f);
            case "room/EnterRoom":
                return enterRoom(f);
            case "room/GetRoomMemberList":
                return members(f);
            case "room/GetRoomWawaList":
                return roomWawaList(f);
            case "room/SetUserRoomWawa": {
                User u = s.me(f);
                Room room = room(f);
                Doll d = roomDoll(room, f.get("wawaId"));
                if (d == null) throw new Err(-1, "该房间没有这个宝贝");
                u.chosenDoll.put(room.code, d.id);
                return ok();
            }
            case "room/GetGrapedList":
                return caught(f);
            case "bag/GetWawaImgList":
                s.me(f);
                return ok("wawaImgList", s.wawaImgs(s.dolls.get(num(f, "wawaId", 0))));
            case "user/GetRoomFirst":
                s.me(f);
                return ok("firstList", page(rank(room(f), null, new int[1]), f));
            case "user/GetFirst":
                return rankAll(f);
            case "game/StartGame":
            case "game/PlayAgain":
                return start(f);
            case "game/ConDirection":
                return direction(f);
            case "game/grab": {
                User u = s.me(f);
                Room room = playing(u, f);
                Game g = room.game;
                resolve(room);
                return ok("gameSucc", g.result == WIN ? 1 : 0, "gameId", g.id, "gameUuid", g.uuid);
            }
            case "game/NoPlay": {
                User u = s.me(f);
                Room room = room(f);
                if (room.state == REPLAY && room.holder == u) free(room);
                return ok();
            }
            case "game/GetGrapedList":
                return myGames(f);
            case "game/GetSuccList":
                return successList(f);
            default:
                return null;
        }
    }

    /** Ends rounds nobody grabbed in time and replay windows nobody used (run before every request). */
    void tick() {
        long now = System.currentTimeMillis();
        for (Room room : s.rooms.values()) {
            if (room.state == PLAYING && now > room.game.startTime + (GRAB_SECOND + 3) * 1000L) resolve(room);
            if (room.state == REPLAY && now > room.replayUntil) free(room);
        }
    }

    private Room room(Map<String, String> f) {
        Room room = s.rooms.get(f.get("roomCode"));
        if (room == null) throw new Err(-1, "房间不存在");
        return room;
    }

    private Doll roomDoll(Room room, String wawaId) {
        for (int id : room.dolls) if (String.valueOf(id).equals(wawaId == null ? "" : wawaId.trim())) return s.dolls.get(id);
        return null;
    }

    private static int status(Room room) {
        return room.maintenance ? 3 : room.state == IDLE ? 1 : 2;
    }

    private static final String[] STATUS_DESC = {"", "空闲中", "热抓中", "维护中"};

    private Object roomList(Map<String, String> f) {
        s.me(f);
        int type = num(f, "roomTypeId", ALL_TYPE);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Room room : s.rooms.values()) {
            boolean in = type == ALL_TYPE;
            for (int t : room.types) in |= t == type;
            if (!in) continue;
            Doll d = s.dolls.get(room.dolls[0]);
            list.add(m("queueSum", 0, "roomCode", room.code, "name", d.name, "imgUrl", s.img("doll" + d.id), "gold", room.price,
                    "statusValue", status(room), "statusDesc", STATUS_DESC[status(room)], "maxCount", 10,
                    "imGroupId", room.groupId, "wawaId", d.id, "index", 0));
        }
        return ok("total", list.size(), "WawaRoomList", page(list, f));
    }

    private Object enterRoom(Map<String, String> f) {
        User u = s.me(f);
        Room room = room(f);
        room.members.put(u, System.currentTimeMillis());
        Doll pick = roomDoll(room, f.get("wawaId"));
        if (pick != null) u.chosenDoll.put(room.code, pick.id);
        Doll d = s.chosenDoll(u, room);
        Map<String, Object> player = null;
        if (room.holder != null)
            player = m("nickName", room.holder.nickname, "headimgurl", room.holder.headimgurl,
                    "meInviteCode", room.holder.inviteCode, "startTime", room.game.startTime);
        Map<String, Object> r = m("roomCode", room.code, "wawaName", d.name, "statusValue", status(room), "gold", room.price,
                "point", d.point, "queueSum", 0, "maxCount", 10, "currentPlayer", player, "Play1RtmpUrl", room.play1,
                "Play2RtmpUrl", room.play2, "imGroupId", room.groupId, "roomTypeId", room.types[0], "wawaId", d.id,
                "defaultWawa", s.defaultWawaJson(room, d));
        return ok("room", r);
    }

    private Object members(Map<String, String> f) {
        User u = s.me(f);
        Room room = room(f);
        room.members.put(u, System.currentTimeMillis());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Iterator<Map.Entry<User, Long>> it = room.members.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<User, Long> e = it.next();
            if (e.getValue() < System.currentTimeMillis() - MEMBER_MS) it.remove();
            else list.add(m("meInviteCode", e.getKey().inviteCode, "nickname", e.getKey().nickname,
                    "headimgurl", e.getKey().headimgurl, "sex", 0));
        }
        return ok("memberNum", list.size(), "roomMemberList", list);
    }

    private Object roomWawaList(Map<String, String> f) {
        User u = s.me(f);
        Room room = room(f);
        Doll chosen = s.chosenDoll(u, room);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : room.dolls) {
            Doll d = s.dolls.get(id);
            list.add(m("roomCode", room.code, "wawaId", d.id, "wawaImgUrl", s.img("doll" + d.id), "wawaThumImgUrl",
                    s.img("doll" + d.id + "s"), "wawaName", d.name, "gold", room.price, "isDefault", d == chosen ? 1 : 0));
        }
        return ok("defaultWawa", s.defaultWawaJson(room, chosen), "roomWawaList", list);
    }

    private List<Game> wins(Room room, User u) {
        List<Game> r = new ArrayList<>();
        for (Game g : s.games)
            if (g.result == WIN && (room == null || g.room == room) && (u == null || g.user == u)) r.add(g);
        return reversed(r);
    }

    private Object caught(Map<String, String> f) {
        s.me(f);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Game g : page(wins(room(f), null), f))
            list.add(m("headimgurl", g.user.headimgurl, "nickname", g.user.nickname, "grapedTime", g.finishTime));
        return ok("grapedList", list);
    }

    /** Players by wins (in the room, or in all rooms) into count; ties: the earlier last win first. */
    private List<User> ranked(Room room, Map<User, Integer> count) {
        for (Game g : reversed(wins(room, null))) {   // oldest first: the map ends ordered by last win
            Integer c = count.remove(g.user);
            count.put(g.user, c == null ? 1 : c + 1);
        }
        List<User> users = new ArrayList<>(count.keySet());
        users.sort((a, b) -> count.get(b) - count.get(a));   // stable sort
        return users;
    }

    private List<Map<String, Object>> rank(Room room, User me, int[] myNo) {
        Map<User, Integer> count = new LinkedHashMap<>();
        List<Map<String, Object>> r = new ArrayList<>();
        for (User u : ranked(room, count)) {
            if (u == me) myNo[0] = r.size() + 1;
            r.add(m("no", r.size() + 1, "headimgurl", u.headimgurl, "nickname", u.nickname, "gameSum", count.get(u)));
        }
        return r;
    }

    private Object rankAll(Map<String, String> f) {
        User me = s.me(f);
        int[] my = {0};
        List<Map<String, Object>> list = page(rank(null, me, my), f);
        return ok("firstList", list, "myFirst", my[0], "total", list.size());
    }

    /** The user's resolved games, newest first; each with the machine's recording as its replay url. */
    private Object myGames(Map<String, String> f) {
        User u = s.me(f);
        List<Map<String, Object>> list = new ArrayList<>();
        List<Game> done = new ArrayList<>();
        for (Game g : reversed(s.games)) if (g.user == u && g.result != PENDING) done.add(g);
        for (Game g : page(done, f))
            list.add(m("description", g.doll.name, "gold", g.price, "isSuccss", g.result == WIN ? 1 : 0, "qty", 1,
                    "imgUrl", s.img("doll" + g.doll.id), "grapTime", g.finishTime, "recordVideoUrl", s.host + "/video/" + g.uuid + ".mp4"));
        return ok("grapedList", list);
    }

    private Object successList(Map<String, String> f) {
        s.me(f);
        User p = s.byCode(f.get("inviteCode"));
        if (p == null) throw new Err(-1, "用户不存在");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Game g : page(wins(null, p), f))
            list.add(m("qty", 1, "grapTime", g.finishTime, "description", g.doll.name, "imgUrl", s.img("doll" + g.doll.id)));
        return ok("user", m("gameSuccSum", p.gameSuccSum, "nickName", p.nickname, "headimgurl", p.headimgurl, "successList", list));
    }

    /** StartGame and PlayAgain: a round for the room's price, when the room is free or held by this player after a loss. */
    private Object start(Map<String, String> f) {
        User u = s.me(f);
        Room room = room(f);
        if (room.maintenance) throw new Err(-1, "房间维护中，请稍后");
        if (room.state != IDLE && room.holder != u) throw new Err(-1, "TA在游戏中，请稍后");
        if (room.state == PLAYING) throw new Err(-5, "游戏进行中");
        if (u.gold() < room.price) throw new Err(-4, "金币不足");
        Doll d = s.chosenDoll(u, room);
        s.gold(u, -room.price, 0, "抓娃娃-" + d.name);
        Game g = s.newGame(u, room, d, System.currentTimeMillis());
        u.gameSum++;
        room.state = PLAYING;
        room.holder = u;
        room.game = g;
        room.members.put(u, System.currentTimeMillis());
        s.admin(room, "commandType", 1, "playerNickName", u.nickname, "playerHeadimgurl", u.headimgurl,
                "playerInviteCode", u.inviteCode, "imGroupId", room.groupId);
        return ok("gameUuid", g.uuid, "currentGold", u.gold(), "currentPoint", u.points,
                "currentGiveGold", u.giveGold, "currentChargeGold", u.chargeGold);
    }

    private Room playing(User u, Map<String, String> f) {
        Room room = room(f);
        if (room.state != PLAYING || room.holder != u) throw new Err(-1, "您不在游戏中");
        return room;
    }

    private Object direction(Map<String, String> f) {
        User u = s.me(f);
        Game g = playing(u, f).game;
        int dir = num(f, "direction", 0), camera = num(f, "cameraCode", 1);
        int dx = dir == 3 ? -1 : dir == 4 ? 1 : 0, dy = dir == 1 ? 1 : dir == 2 ? -1 : 0;
        if (camera == 2) {   // the side camera is turned by 90 degrees
            int t = dx;
            dx = dy;
            dy = -t;
        }
        g.x = Math.max(-3, Math.min(3, g.x + dx));
        g.y = Math.max(-3, Math.min(3, g.y + dy));
        return ok();
    }

    /** Decides the round of the room's current game by the win rule, and tells the room's group. */
    private void resolve(Room room) {
        Game g = room.game;
        User u = g.user;
        g.finishTime = System.currentTimeMillis();
        boolean win = g.x == g.doll.cellX && g.y == g.doll.cellY;
        g.result = win ? WIN : LOSE;
        s.admin(room, "commandType", 2, "commandContext", u.nickname + (win ? "抓中了" : "没有抓中") + g.doll.name,
                "gameSucc", win ? 1 : 0, "playerInviteCode", u.inviteCode, "imGroupId", room.groupId);
        if (win) {
            g.status = IN_BAG;
            u.gameSuccSum++;
            u.lastWinTime = g.finishTime;
            free(room);
        } else {
            s.gold(u, 0, FAIL_POINT, "抓取失败赠送积分");
            room.state = REPLAY;
            room.replayUntil = g.finishTime + (PLAY_AGAIN_SECOND + 3) * 1000L;
        }
    }

    private void free(Room room) {
        room.state = IDLE;
        room.holder = null;
        room.game = null;
        s.admin(room, "commandType", 5, "imGroupId", room.groupId);
    }
}
