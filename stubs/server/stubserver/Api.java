// Stands in for the app's game server: logins, config and content, rewards, gold and points, bag, orders, payments, addresses, invites.
package stubserver;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.State.*;

class Api {
    private static final long DAY = 86400000L;
    private static final String PHONE = "^1\\d{10}$";
    private final State s;
    private int addressSeq;

    Api(State s) {
        this.s = s;
    }

    Object route(String path, Map<String, String> f) {
        switch (path) {
            // ---- login / profile ----
            case "sys/GetSysInfo":
                return ok("sysInfo", s.sysInfo);
            case "user/WxLogin": {
                String code = f.get("code");
                if (code == null || code.trim().isEmpty()) throw new Err(-1, "登录失败");
                User u = null;
                for (User x : s.users) if (("wx:" + code).equals(x.wxKey)) u = x;
                if (u == null) {
                    u = s.newUser(null, null);
                    u.wxKey = "wx:" + code;
                }
                return ok("user", s.userJson(s.login(u)));
            }
            case "user/AccountLogin": {
                String account = trim(f.get("account")), password = f.get("password") == null ? "" : f.get("password");
                if (account.isEmpty() || password.isEmpty()) throw new Err(-1, "请输入账号和密码");
                User u = null;
                for (User x : s.users) if (account.equals(x.account)) u = x;
                if (u == null) {
                    u = s.newUser(null, null);
                    u.account = account;
                    u.password = password;
                } else if (!password.equals(u.password)) throw new Err(-1, "账号或密码错误");
                return ok("user", s.userJson(s.login(u)));
            }
            case "user/TokenLogin":
                return ok("user", s.userJson(s.login(s.me(f))));
            case "user/Logout": {
                User u = s.me(f);
                s.tokens.remove(u.token);
                u.token = "";
                return ok();
            }
            case "sys/ChangeNickName": {
                User u = s.me(f);
                String name = trim(f.get("nickname"));
                if (name.isEmpty() || name.length() > 16) throw new Err(-1, "昵称需为1-16个字");
                u.nickname = name;
                return ok("user", s.userJson(u));
            }
            // ---- content ----
            case "sys/GetHomeAd":
                s.me(f);
                return ok("HomeAdList", s.ads);
            case "sys/GetNoticeList":
                return notices(f);
            case "sys/GetActivityList":
                return activities(f);
            case "sys/GetPopupActivity": {
                User u = s.me(f);
                boolean show = !LocalDate.now().equals(u.popupShown);
                u.popupShown = LocalDate.now();
                return ok("isDisplay", show ? 1 : 0, "activity", s.popup);
            }
            case "sys/GetRecommendApp":
                s.me(f);
                return ok("recommendAppList", page(s.apps, f));
            case "sys/SubmitFeedBack": {
                User u = s.me(f);
                String phone = trim(f.get("contactType")), text = trim(f.get("context"));
                if (text.isEmpty()) throw new Err(-1, "请输入反馈内容");
                if (!phone.matches(PHONE)) throw new Err(-1, "请输入正确的手机号码");
                s.feedback.add(new String[]{String.valueOf(u.id), phone, text, String.valueOf(System.currentTimeMillis())});
                u.notices.add(notice(1, "意见反馈", "我们已经收到您的意见，感谢支持", System.currentTimeMillis()));
                return ok();
            }
            // ---- rewards ----
            case "sys/GetSenvenDayList":
                return sevenDays(s.me(f));
            case "sys/PutReward": {
                User u = s.me(f);
                if (u.claimedDays.contains(LocalDate.now())) throw new Err(-1, "今日奖励已领取");
                int[] r = SIGN_IN[s.weekLoginDays(u) - 1];
                s.gold(u, r[0] == 2 ? 0 : r[1], r[0] == 2 ? r[1] : 0, "签到奖励");
                u.claimedDays.add(LocalDate.now());
                return ok();
            }
            case "sys/GetSenvenDaySum": {
                User u = s.me(f);
                return ok("isDisplay", weekBonusOpen(u) ? 1 : 0, "senDaySum", m("day", 7, "status", 2, "imgUrl", s.img("sevenday"),
                        "rewardType", 1, "description", "连续登录7天", "rewardPoint", 0, "rewardGold", WEEK_GOLD), "senvenDayList", new ArrayList<>());
            }
            case "sys/PutSenvenDaySum": {
                User u = s.me(f);
                if (!weekBonusOpen(u)) throw new Err(-1, "暂不能领取七天登录奖励");
                s.gold(u, WEEK_GOLD, 0, "七天登录奖励");
                u.weekBonus.add(LocalDate.now().with(DayOfWeek.MONDAY));
                return ok();
            }
            case "sys/GetFirstCharge": {
                User u = s.me(f);
                Category c = s.categories.get(1);
                return ok("isDisplay", charged(u) ? 0 : 1, "firstPay", m("goldChargeCategoryId", c.id, "money", c.money,
                        "chargeGold", c.chargeGold, "giveGold", c.giveGold));
            }
            // ---- invites ----
            case "sys/UseInviteCode":
                return useInviteCode(f);
            case "user/GetSpreadList": {
                User u = s.me(f);
                List<Map<String, Object>> list = new ArrayList<>();
                for (Spread p : page(reversed(u.spread), f))
                    list.add(m("headImgUrl", p.invitee.headimgurl, "nickName", p.invitee.nickname, "gold", "+" + p.gold, "changeTime", p.time));
                return ok("spreadList", list);
            }
            // ---- addresses ----
            case "sys/GetAddressList": {
                User u = s.me(f);
                List<Address> all = reversed(u.addresses);
                all.sort(Comparator.comparing(a -> !a.isDefault));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Address a : page(all, f)) list.add(s.addressJson(a));
                return ok("addressList", list);
            }
            case "sys/SaveAddress":
                return saveAddress(f);
            case "sys/SetDeftultAddress": {
                Address a = address(f);
                for (Address x : s.me(f).addresses) x.isDefault = x == a;
                return ok();
            }
            case "sys/DelAddress": {
                User u = s.me(f);
                Address a = address(f);
                u.addresses.remove(a);
                if (a.isDefault && !u.addresses.isEmpty()) u.addresses.get(u.addresses.size() - 1).isDefault = true;
                return ok();
            }
            case "sys/GetProvinceList":
                s.me(f);
                return regions(0, "provinceList", "province");
            case "sys/GetCityList":
                s.me(f);
                return regions(num(f, "provinceId", -1), "cityList", "city");
            case "sys/GetAreaList":
                s.me(f);
                return regions(num(f, "cityId", -1), "areaList", "area");
            // ---- gold ----
            case "gold/GetChargeCategory": {
                User u = s.me(f);
                List<Map<String, Object>> list = new ArrayList<>();
                for (Category c : s.categories.values())
                    if (!("首充".equals(c.tag) && charged(u)))
                        list.add(m("goldChargeCategoryId", c.id, "money", c.money, "chargeGold", c.chargeGold,
                                "giveGold", c.giveGold, "description", c.description, "tag", c.tag));
                return ok("currentGold", (double) u.gold(), "chargeCategory", list);
            }
            case "gold/SubmitChargeOrder": {
                User u = s.me(f);
                Category c = s.categories.get(num(f, "goldChargeCategoryId", 0));
                if (c == null) throw new Err(-1, "充值项目不存在");
                if ("首充".equals(c.tag) && charged(u)) throw new Err(-1, "首充优惠仅限一次");
                ChargeOrder o = new ChargeOrder();
                o.orderNo = s.nextNo("G");
                o.user = u;
                o.cat = c;
                s.chargeOrders.put(o.orderNo, o);
                return ok("order", m("orderNo", o.orderNo, "money", c.money, "chargeGold", c.chargeGold, "giveGold", c.giveGold));
            }
            case "gold/PayOrder": {
                User u = s.me(f);
                ChargeOrder o = s.chargeOrders.get(f.get("orderNo"));
                if (o == null || o.user != u || o.paid) throw new Err(-1, "订单无效或已支付");
                return payInfo(o.orderNo, o.cat.money, o.cat.chargeGold + "金币", num(f, "payType", 0));
            }
            case "gold/GetLastOrder": {
                User u = s.me(f);
                ChargeOrder last = null;
                for (ChargeOrder o : s.chargeOrders.values()) if (o.user == u && o.paid && (last == null || o.payTime >= last.payTime)) last = o;
                if (last == null) throw new Err(-1, "暂无充值记录");
                return ok("order", m("orderNo", last.orderNo, "money", last.cat.money, "chargeGold", last.cat.chargeGold,
                        "giveGold", last.cat.giveGold, "totalGold", last.cat.chargeGold + last.cat.giveGold,
                        "currentGold", u.gold(), "payTime", last.payTime));
            }
            case "gold/GetIncomePayList":
                return ledger(f, true);
            // ---- points ----
            case "point/GetIncomePayList":
                return ledger(f, false);
            case "point/PutExchange": {
                User u = s.me(f);
                int point = num(f, "point", 0);
                if (point < 10 || point > u.points) throw new Err(-1, "积分不足");
                if (point % 10 != 0) throw new Err(-1, "积分需为10的倍数");
                s.gold(u, 0, -point, "兑换金币");
                s.gold(u, point / 10, 0, "积分兑换");
                return ok();
            }
            // ---- bag ----
            case "bag/GetMyList": {
                User u = s.me(f);
                List<Map<String, Object>> list = new ArrayList<>();
                for (Game g : page(bag(u), f)) list.add(s.wawaJson(g));
                return ok("myList", list);
            }
            case "game/GetGameDetail": {
                User u = s.me(f);
                Game g = prize(u, num(f, "gameId", 0));
                return ok("game", m("gameId", g.id, "gameName", g.doll.name, "wawaImgList", s.wawaImgs(g.doll), "gameStatus", g.status,
                        "gameStatusDesc", new String[]{"", "寄存中", "已下单", "已兑换积分"}[g.status], "point", g.doll.point,
                        "wawaDeliveryCount", DELIVERY_COUNT, "myUnOrderCount", bag(u).size(), "qty", 1));
            }
            case "game/GameToPoint": {
                User u = s.me(f);
                Game g = prize(u, num(f, "gameId", 0));
                if (g.status != IN_BAG) throw new Err(-1, "该宝贝不能兑换");
                g.status = TO_POINTS;
                s.gold(u, 0, g.doll.point, "宝贝兑换积分");
                return ok();
            }
            // ---- shipping orders ----
            case "bag/GetOrderConditon":
                return ok("condition", m("deliverMoney", POSTAGE, "wawaCount", bag(s.me(f)).size()));
            case "bag/SubmitWaWaOrder":
                return submitOrder(f);
            case "bag/GetWaitList":
                return orders(f, "waitList", 2);
            case "bag/GetPutList":
                return orders(f, "putList", 3, 4, 5);
            case "bag/GetOrderList": {
                int st = num(f, "status", 0);   // the app's tabs: 1 待发货, 2 已发货
                return st == 1 ? orders(f, "orderList", 3) : st == 2 ? orders(f, "orderList", 4, 5) : orders(f, "orderList");
            }
            case "bag/CancelWaWaOrder": {
                ShipOrder o = order(f);
                if (o.status != 2) throw new Err(-1, "该订单不能取消");
                o.status = CANCELLED;
                for (Game g : o.games) g.status = IN_BAG;
                return ok();
            }
            case "order/GetOrderInfo":
                return orderInfo(order(f));
            case "order/PayWaWaOrder": {
                ShipOrder o = order(f);
                if (o.status != 2) throw new Err(-1, "该订单无需支付");
                return payInfo(o.orderNo, o.postMoney, "宝贝邮费", num(f, "payType", 0));
            }
            default:
                return null;
        }
    }

    private static String trim(String v) {
        return v == null ? "" : v.trim();
    }

    private Object notices(Map<String, String> f) {
        User u = s.me(f);
        List<Notice> all = new ArrayList<>(s.globalNotices);
        all.addAll(u.notices);
        all.sort((a, b) -> Long.compare(b.time, a.time));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Notice n : page(all, f)) list.add(m("type", n.type, "title", n.title, "context", n.context, "noticeTime", n.time));
        return ok("noticeList", list);
    }

    /** activityType 1: all, 2: running now, 3: ended. */
    private Object activities(Map<String, String> f) {
        s.me(f);
        int type = num(f, "activityType", 1);
        long now = System.currentTimeMillis();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < s.activities.size(); i++) {
            long[] t = s.activityTimes.get(i);
            String status = now < t[0] ? "未开始" : now > t[1] ? "已结束" : "进行中";
            if (type == 2 && !"进行中".equals(status) || type == 3 && !"已结束".equals(status)) continue;
            Map<String, Object> a = m();
            a.putAll(s.activities.get(i));
            a.put("status", status);
            list.add(a);
        }
        return ok("activityList", page(list, f));
    }

    /** Day k = login days this week: earlier days 0 (claimed), day k 2 (claimable) or 0 once claimed, later days 1. */
    private Object sevenDays(User u) {
        int k = s.weekLoginDays(u);
        boolean claimed = u.claimedDays.contains(LocalDate.now());
        List<Map<String, Object>> list = new ArrayList<>();
        String[] names = {"第一天", "第二天", "第三天", "第四天", "第五天", "第六天", "第七天"};
        for (int d = 1; d <= 7; d++) {
            int[] r = SIGN_IN[d - 1];
            list.add(m("day", d, "status", d < k || d == k && claimed ? 0 : d == k ? 2 : 1, "imgUrl", s.img("day" + d),
                    "rewardType", r[0], "description", names[d - 1], "rewardPoint", r[0] == 2 ? r[1] : 0, "rewardGold", r[0] == 2 ? 0 : r[1]));
        }
        return ok("isDisplay", claimed ? 0 : 1, "senvenDayList", list);
    }

    private boolean weekBonusOpen(User u) {
        return s.weekLoginDays(u) >= 7 && !u.weekBonus.contains(LocalDate.now().with(DayOfWeek.MONDAY));
    }

    private boolean charged(User u) {
        for (ChargeOrder o : s.chargeOrders.values()) if (o.user == u && o.paid) return true;
        return false;
    }

    private Object useInviteCode(Map<String, String> f) {
        User u = s.me(f);
        User inviter = s.byCode(f.get("inviteCode"));
        if (inviter == null) throw new Err(-1, "邀请码不存在");
        if (inviter == u) throw new Err(-1, "不能使用自己的邀请码");
        if (!u.usedInviteCode.isEmpty()) throw new Err(-1, "您已使用过邀请码");
        u.usedInviteCode = inviter.inviteCode;
        s.gold(u, INVITE_GOLD, 0, "邀请奖励");
        s.gold(inviter, INVITE_GOLD, 0, "邀请奖励");
        Spread p = new Spread();
        p.invitee = u;
        p.gold = INVITE_GOLD;
        p.time = System.currentTimeMillis();
        inviter.spread.add(p);
        u.notices.add(notice(2, "邀请奖励", "使用邀请码成功，获得" + INVITE_GOLD + "金币", p.time));
        inviter.notices.add(notice(2, "邀请奖励", u.nickname + "使用了您的邀请码，您获得" + INVITE_GOLD + "金币", p.time));
        return ok();
    }

    private Address address(Map<String, String> f) {
        int id = num(f, "myAddressId", 0);
        for (Address a : s.me(f).addresses) if (a.id == id) return a;
        throw new Err(-1, "地址不存在");
    }

    private Object saveAddress(Map<String, String> f) {
        User u = s.me(f);
        String contact = trim(f.get("contact")), phone = trim(f.get("phone")), detail = trim(f.get("address"));
        int p = num(f, "provinceId", 0), c = num(f, "cityId", 0), a = num(f, "areaId", 0);
        if (contact.isEmpty()) throw new Err(-1, "请输入收货人姓名");
        if (!phone.matches(PHONE)) throw new Err(-1, "请输入正确的手机号码");
        if (detail.isEmpty()) throw new Err(-1, "请输入详细地址");
        if (!Integer.valueOf(0).equals(s.regionParent.get(p)) || !Integer.valueOf(p).equals(s.regionParent.get(c))
                || a != 0 && !Integer.valueOf(c).equals(s.regionParent.get(a))) throw new Err(-1, "请选择所在地区");
        Address addr;
        if (num(f, "myAddressId", 0) != 0) addr = address(f);
        else {
            addr = new Address();
            addr.id = ++addressSeq;
            addr.isDefault = u.addresses.isEmpty();
            u.addresses.add(addr);
        }
        addr.provinceId = p;
        addr.cityId = c;
        addr.areaId = a;
        addr.contact = contact;
        addr.phone = phone;
        addr.address = detail;
        return ok("user", s.userJson(u));
    }

    /** The children of a region (0: the provinces), under the keys provinceId/provinceName etc.; all three lists always sent. */
    private Object regions(int parent, String key, String level) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : s.regionParent.entrySet())
            if (e.getValue() == parent) list.add(m(level + "Id", e.getKey(), level + "Name", s.regionName.get(e.getKey())));
        Map<String, Object> r = ok("provinceList", new ArrayList<>(), "cityList", new ArrayList<>(), "areaList", new ArrayList<>());
        r.put(key, list);
        return r;
    }

    /** The aliPayInfo (payType 1) or wxPayInfo (payType 2) of an order; it is paid only when /alipay/notify reports it. */
    private Object payInfo(String orderNo, double money, String subject, int payType) {
        if (payType == 1)
            return ok("aliPayInfo", "out_trade_no=" + orderNo + "&total_amount=" + String.format(java.util.Locale.ROOT, "%.2f", money) + "&subject=" + subject,
                    "wxPayInfo", null);
        if (payType == 2)
            return ok("aliPayInfo", "", "wxPayInfo", m("appid", "wx0000000000000000", "partnerid", "1900000000",
                    "prepayid", "wx" + orderNo, "noncestr", Integer.toHexString(orderNo.hashCode()),
                    "timestamp", System.currentTimeMillis() / 1000, "sign", "STUBSIGN"));
        throw new Err(-1, "不支持的支付方式");
    }

    /** Marks the order named by out_trade_no in an aliPayInfo string paid and applies it; false when there is no such order. */
    boolean alipayNotify(String orderInfo) {
        String no = null;
        for (String kv : (orderInfo == null ? "" : orderInfo).split("&"))
            if (kv.startsWith("out_trade_no=")) no = kv.substring(13);
        long now = System.currentTimeMillis();
        ChargeOrder c = s.chargeOrders.get(no);
        if (c != null) {
            if (!c.paid) {
                c.paid = true;
                c.payTime = now;
                c.user.chargeGold += c.cat.chargeGold;
                s.row(c.user, "充值", c.cat.chargeGold, 0);
                if (c.cat.giveGold > 0) s.gold(c.user, c.cat.giveGold, 0, "充值赠送");
                c.user.notices.add(notice(1, "充值成功", "您已成功充值" + (c.cat.chargeGold + c.cat.giveGold) + "金币", now));
            }
            return true;
        }
        ShipOrder o = s.shipOrders.get(no);
        if (o == null) return false;
        if (o.status == 2) {
            o.status = 3;
            o.payTime = now;
            o.paidMoney = o.postMoney;
            o.payMethodName = "支付宝";
            o.user.notices.add(notice(1, "订单通知", "订单" + o.orderNo + "邮费已支付，等待发货", now));
        }
        return true;
    }

    /** The operator ships a paid order (status 3 -> 4). */
    boolean ship(String orderNo) {
        ShipOrder o = s.shipOrders.get(orderNo);
        if (o == null || o.status != 3) return false;
        o.status = 4;
        o.deliverCompany = "顺丰速运";
        o.deliverNo = "SF" + (1000000000L + o.orderTime % 1000000000L);
        o.user.notices.add(notice(1, "订单通知", "订单" + o.orderNo + "已发货，" + o.deliverCompany + " " + o.deliverNo, System.currentTimeMillis()));
        return true;
    }

    /** isAdd 1: incomes (positive rows), 0: spending (negative rows); of gold or of points. */
    private Object ledger(Map<String, String> f, boolean gold) {
        User u = s.me(f);
        boolean add = num(f, "isAdd", 1) == 1;
        List<Row> rows = new ArrayList<>();
        for (Row r : reversed(u.ledger)) {
            int v = gold ? r.gold : r.point;
            if (add ? v > 0 : v < 0) rows.add(r);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Row r : page(rows, f))
            list.add(m("description", r.desc, "changeGold", r.gold, "changePoint", r.point, "changeTime", r.time));
        return ok("incomePayList", list);
    }

    /** The user's prizes waiting in the bag, newest first; prizes older than wawaExpireTimeDays turn into points first. */
    private List<Game> bag(User u) {
        List<Game> r = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Game g : reversed(s.games)) {
            if (g.user != u || g.result != WIN || g.status != IN_BAG) continue;
            if (g.finishTime < now - EXPIRE_DAYS * DAY) {
                g.status = TO_POINTS;
                s.gold(u, 0, g.doll.point, "宝贝过期兑换积分");
                u.notices.add(notice(1, "宝贝到期", g.doll.name + "寄存到期，已兑换" + g.doll.point + "积分", now));
            } else r.add(g);
        }
        return r;
    }

    private Game prize(User u, int gameId) {
        for (Game g : s.games) if (g.id == gameId && g.user == u && g.result == WIN) return g;
        throw new Err(-1, "奖品不存在");
    }

    private Object submitOrder(Map<String, String> f) {
        User u = s.me(f);
        List<Game> picked = new ArrayList<>();
        List<Game> inBag = bag(u);
        for (String id : trim(f.get("gameIds")).split(",")) {
            Game g = null;
            for (Game x : inBag) if (String.valueOf(x.id).equals(id.trim())) g = x;
            if (g == null || picked.contains(g)) throw new Err(-1, "宝贝状态已变更");
            picked.add(g);
        }
        Address a = null;
        for (Address x : u.addresses) if (x.id == num(f, "myAddressId", 0)) a = x;
        if (a == null) throw new Err(-1, "请先添加收货地址");
        ShipOrder o = new ShipOrder();
        o.orderNo = s.nextNo("W");
        o.user = u;
        o.games = picked;
        o.contact = a.contact;
        o.phone = a.phone;
        o.address = (s.regionName(a.provinceId) + " " + s.regionName(a.cityId) + " " + s.regionName(a.areaId) + " " + a.address).replace("  ", " ");
        o.free = picked.size() >= DELIVERY_COUNT;
        o.postMoney = o.free ? 0 : POSTAGE;
        o.status = o.free ? 3 : 2;
        if (o.free) o.payMethodName = "包邮免付";
        o.orderTime = System.currentTimeMillis();
        for (Game g : picked) g.status = ORDERED;
        s.shipOrders.put(o.orderNo, o);
        u.notices.add(notice(1, "订单通知", "订单" + o.orderNo + "已提交" + (o.free ? "，等待发货" : "，请尽快支付邮费"), o.orderTime));
        return ok("order", m("orderNo", o.orderNo, "qty", picked.size(), "postMoney", o.postMoney, "isFreePost", o.free ? 1 : 0,
                "orderTime", o.orderTime));
    }

    private ShipOrder order(Map<String, String> f) {
        User u = s.me(f);
        ShipOrder o = s.shipOrders.get(f.get("orderNo"));
        if (o == null || o.user != u) throw new Err(-1, "订单不存在");
        return o;
    }

    /** The user's orders in the given states, newest first, under key (the other two lists sent empty). */
    private Object orders(Map<String, String> f, String key, int... states) {
        User u = s.me(f);
        List<ShipOrder> all = new ArrayList<>();
        for (ShipOrder o : reversed(new ArrayList<>(s.shipOrders.values())))
            for (int st : states) if (o.user == u && o.status == st) all.add(o);
        List<Map<String, Object>> list = new ArrayList<>();
        for (ShipOrder o : page(all, f))
            list.add(m("orderNo", o.orderNo, "payMoney", o.status == 2 ? o.postMoney : o.paidMoney, "quantity", o.games.size(),
                    "wawaList", s.wawaList(o)));
        Map<String, Object> r = ok("waitList", new ArrayList<>(), "putList", new ArrayList<>(), "orderList", new ArrayList<>());
        r.put(key, list);
        return r;
    }

    private Object orderInfo(ShipOrder o) {
        String desc = o.status == 2 ? "请尽快支付邮费" : o.status == 3 ? "等待发货" : o.status == 4 ? "已发货，请注意查收"
                : o.status == 5 ? "已收货" : "订单已取消";
        return ok("orderInfo", m("orderNo", o.orderNo, "address", o.address, "contact", o.contact, "phone", o.phone,
                "payMethodName", o.payMethodName, "orderTime", o.orderTime, "status", o.status == CANCELLED ? 0 : o.status,
                "orderDesc", desc, "payMoney", o.status == 2 ? o.postMoney : o.paidMoney, "payTime", o.payTime,
                "deliverMoney", POSTAGE, "IsFreeFee", o.free ? 1 : 0, "freeFeeDesc", "满" + DELIVERY_COUNT + "件包邮",
                "quantity", o.games.size(), "deliverCompany", o.deliverCompany, "deliverNo", o.deliverNo, "wawaList", s.wawaList(o)));
    }
}
