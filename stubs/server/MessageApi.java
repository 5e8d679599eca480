// Backend stand-in (not the real server): message boxes and push registration:
// order messages (read state), money / goods / shop / system boxes, type summary, withdrawing pushed notices, Getui CIDs.
package server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import server.Model.*;

/**
 * Boxes ({@code Message.box}): order, money, goods, shop, system. Revoked
 * messages disappear from every list. Getui CIDs are kept in {@link Cids}, reachable
 * through {@link #cids(State)}. Other domains create messages with {@link #add}.
 */
public final class MessageApi implements Router.Domain {
    static final int PAGE = 20;
    private static final String[] BOXES = {"system", "shop", "money", "goods", "order"};

    /** Push registration: uid -> cid and the blocked cids. */
    public static final class Cids {
        public final Map<Integer, String> byUser = new LinkedHashMap<>();
        public final Set<String> blocked = new LinkedHashSet<>();
    }

    private final State st;

    MessageApi(State st) {
        this.st = st;
    }

    @Override
    public void register(Router r) {
        r.on("/app/messageOrder/listOrderMessages", this::orderMessages);
        r.on("/app/messageOrder/readOrderMessage", this::read);
        r.on("/app/messageMoney/listMoneyMessages", req -> box(req, "money"));
        r.on("/app/messageGoods/listGoodsMessages", req -> box(req, "goods"));
        r.on("/app/messageShop/listShopMessages", req -> box(req, "shop"));
        r.on("/app/messageSystem/listSystemMessages", req -> box(req, "system"));
        r.on("/app/message/getMessageTypeList", this::types);
        r.on("/app/message/revokeMessage", this::revoke);
        r.on("/app/getui/setGetuiCid", this::setCid);
        r.on("/app/getui/addCidListToBlk", this::blockCid);
    }

    public static Cids cids(State st) {
        return st.ext(Cids.class, Cids::new);
    }

    /** Adds a message to a user's box (fill extra fields in {@code more}); returns it. */
    public static Message add(State st, int uid, String box, String msgType, String title, String content, Consumer<Message> more) {
        synchronized (st) {
            Message m = new Message();
            m.id = st.nextId("message");
            m.uid = uid;
            m.box = box;
            m.msgType = msgType;
            m.title = title;
            m.content = content;
            m.time = st.now();
            if (more != null) more.accept(m);
            st.messages.add(m);
            return m;
        }
    }

    /** The user's messages of a box, newest first. */
    public static List<Message> messages(State st, int uid, String box) {
        synchronized (st) {
            List<Message> l = new ArrayList<>();
            for (Message m : st.messages) if (m.uid == uid && m.box.equals(box)) l.add(m);
            l.sort(Comparator.comparingLong((Message m) -> m.time).reversed());
            return l;
        }
    }

    private Object orderMessages(Req req) {
        User u = req.user();
        Views.Page<Message> p = Views.page(messages(st, u.uid, "order"), req.str("offset"), PAGE);
        List<Object> out = new ArrayList<>();
        for (Message m : p.items)
            out.add(Json.obj("message_id", m.id, "title", m.title, "addtime", Json.date(m.time), "msg_type", m.msgType,
                    "url", m.url, "goods_cover", m.goodsCover, "content", m.content, "read_state", m.read ? "1" : "0",
                    "goods_name", m.goodsName, "subject_id", m.subjectId, "subject_name", m.subjectName, "subject_no", m.subjectNo));
        return Json.obj("offset", String.valueOf(p.next), "more", p.more, "message", out);
    }

    /** Marks one order message read; without message_id every order message of the user. */
    private Object read(Req req) {
        User u = req.user();
        String id = req.str("message_id");
        boolean found = false;
        for (Message m : st.messages) {
            if (m.uid != u.uid || !m.box.equals("order") || (!id.isEmpty() && !m.id.equals(id))) continue;
            m.read = true;
            found = true;
        }
        if (!id.isEmpty() && !found) throw ApiError.notFound("消息");
        return null;
    }

    private Object box(Req req, String box) {
        User u = req.user();
        Views.Page<Message> p = Views.page(messages(st, u.uid, box), req.str("offset"), PAGE);
        List<Object> out = new ArrayList<>();
        for (Message m : p.items) {
            Map<String, Object> o = Json.obj("id", m.id, "uid", String.valueOf(m.uid), "title", m.title, "content", m.content,
                    "addtime", Json.date(m.time), "msg_type", m.msgType, "url", m.url);
            if (box.equals("money")) {
                o.put("type", m.type);
                o.put("jump_id", m.jumpId);
            } else {
                o.put("picture_url", m.pictureUrl);
            }
            if (box.equals("goods")) {
                o.put("goods_id", m.goodsId);
                o.put("sku_list", m.skuList.deepCopy());
            }
            out.add(o);
            m.read = true;                     // opening a box resets its badge
        }
        return Json.obj("more", p.more, "offset", String.valueOf(p.next), "messages", out);
    }

    /** The latest message of every non-empty box. */
    private Object types(Req req) {
        User u = req.user();
        List<Object> out = new ArrayList<>();
        for (String box : BOXES) {
            List<Message> l = messages(st, u.uid, box);
            if (l.isEmpty()) continue;
            Message m = l.get(0);
            int type;
            try {
                type = Integer.parseInt(m.msgType.trim());
            } catch (NumberFormatException e) {
                type = 0;
            }
            out.add(Json.obj("msg_type", type, "content", m.content.isEmpty() ? m.title : m.content, "addtime", Json.date(m.time)));
        }
        return Json.obj("msg_type_list", out);
    }

    /** Revoke: msg_info_list [{msg_type, msg_id}] -> the pushed notices of those messages are withdrawn; the messages stay listed. */
    private Object revoke(Req req) {
        User u = req.user();
        JsonElement list = req.json("msg_info_list");
        if (list == null) return null;                 // nothing cached on the client
        if (list.isJsonObject()) {
            com.google.gson.JsonArray a = new com.google.gson.JsonArray();
            a.add(list);
            list = a;
        }
        if (!list.isJsonArray()) throw ApiError.param("msg_info_list");
        for (JsonElement e : list.getAsJsonArray()) {
            String id = Json.str(e, "msg_id"), type = Json.str(e, "msg_type");
            for (Message m : st.messages)
                if (m.uid == u.uid && m.id.equals(id) && (type.isEmpty() || type.equals(m.msgType))) m.revoked = true;
        }
        return null;
    }

    /** Binds the Getui cid to the user (logged in, or the userid field). */
    private Object setCid(Req req) {
        String cid = req.need("cid");
        User u = req.optUser();
        if (u == null && req.has("userid")) u = st.user(req.num("userid", 0));
        if (u == null) throw st.needLogin();
        Cids c = cids(st);
        c.byUser.values().remove(cid);                 // one device, one user
        c.byUser.put(u.uid, cid);
        c.blocked.remove(cid);
        return null;
    }

    /** On logout the user's cid (or the given one) stops receiving pushes. */
    private Object blockCid(Req req) {
        User u = req.optUser();
        if (u == null && req.has("userid")) u = st.user(req.num("userid", 0));
        Cids c = cids(st);
        String cid = req.str("cid");
        if (u != null) {
            String bound = c.byUser.remove(u.uid);
            if (cid.isEmpty() && bound != null) cid = bound;
        }
        if (!cid.isEmpty()) {
            c.blocked.add(cid);
            c.byUser.values().remove(cid);
        }
        return Json.obj("msg_type_list", new ArrayList<>());
    }
}
