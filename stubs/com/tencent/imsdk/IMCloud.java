// Stand-in for the Tencent IM cloud behind the IM SDK (com.tencent.imsdk): an in-process store of
// accounts, groups and messages. The TIM* classes are the client side on it; the public methods
// here are the server-side calls a backend makes through the IM REST API (create a group, add
// members, send a message as a user). It lives in the app's process, so TIMManager.init (the
// process start) begins with an empty cloud.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IMCloud {
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_GROUP_NOT_FOUND = 10010;

    static final class Group {
        String id, type, name, faceUrl, owner;
        final Set<String> members = new LinkedHashSet<>();
    }

    private static final Map<String, TIMUserProfile> accounts = new HashMap<>();
    private static final Map<String, Group> groups = new LinkedHashMap<>();
    private static final List<TIMMessage> messages = new ArrayList<>();
    /** user|type|peer -> seq of the last message the user has read. */
    private static final Map<String, Long> readSeq = new HashMap<>();
    /** user|type|peer -> seq up to which the user deleted the conversation. */
    private static final Map<String, Long> clearedSeq = new HashMap<>();
    /** user -> ids of messages the user removed. */
    private static final Map<String, Set<String>> removed = new HashMap<>();
    private static long seq;
    private static int groupSeq;
    private static Handler main;

    private IMCloud() {
    }

    static synchronized void reset() {
        accounts.clear();
        groups.clear();
        messages.clear();
        readSeq.clear();
        clearedSeq.clear();
        removed.clear();
        seq = 0;
        groupSeq = 0;
    }

    static void post(Runnable r) {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        main.post(r);
    }

    static String errorText(int code) {
        switch (code) {
            case ERR_NOT_LOGGED_IN:
                return "not logged in";
            case ERR_GROUP_NOT_FOUND:
                return "group not found";
            case ERR_NOT_GROUP_MEMBER:
                return "not a member of the group";
            default:
                return "invalid parameters";
        }
    }

    // ---- server side ----

    /** Creates a group owned by owner with the given members (owner included); returns its id. */
    public static synchronized String createGroup(String owner, String type, String name, String faceUrl, Collection<String> members) {
        Group g = new Group();
        g.id = "@TGS#" + (++groupSeq);
        g.type = type;
        g.name = name;
        g.faceUrl = faceUrl;
        g.owner = owner;
        g.members.add(owner);
        g.members.addAll(members);
        groups.put(g.id, g);
        tips(g, TIMGroupTipsElem.Type.Join, owner, new ArrayList<>(g.members));
        return g.id;
    }

    /** Adds members to a group; false when there is no such group. */
    public static synchronized boolean addGroupMembers(String groupId, Collection<String> users) {
        Group g = groups.get(groupId);
        if (g == null) {
            return false;
        }
        List<String> added = new ArrayList<>();
        for (String u : users) {
            if (g.members.add(u)) {
                added.add(u);
            }
        }
        if (!added.isEmpty()) {
            tips(g, TIMGroupTipsElem.Type.Join, g.owner, added);
        }
        return true;
    }

    /** Sends msg from a user (C2C to a user id, or Group to a group id); 0 or an error code. */
    public static synchronized int sendMessage(String from, TIMConversationType type, String to, TIMMessage msg) {
        if (from == null || from.isEmpty()) {
            return ERR_NOT_LOGGED_IN;
        }
        if (to == null || to.isEmpty() || msg == null || msg.getElementCount() == 0
                || (type != TIMConversationType.C2C && type != TIMConversationType.Group)) {
            return ERR_INVALID_PARAMETERS;
        }
        if (type == TIMConversationType.Group) {
            Group g = groups.get(to);
            if (g == null) {
                return ERR_GROUP_NOT_FOUND;
            }
            if (!g.members.contains(from)) {
                return ERR_NOT_GROUP_MEMBER;
            }
        }
        store(from, type, to, msg);
        return 0;
    }

    private static void store(String from, TIMConversationType type, String to, TIMMessage msg) {
        msg.seq = ++seq;
        msg.msgId = "msg-" + msg.seq;
        msg.sender = from;
        msg.type = type;
        msg.receiver = to;
        msg.timestamp = System.currentTimeMillis() / 1000;
        messages.add(msg);
        if (!accounts.containsKey(from)) {
            accounts.put(from, new TIMUserProfile(from, "", ""));
        }
        post(() -> TIMManager.getInstance().dispatch(msg));
    }

    private static void tips(Group g, TIMGroupTipsElem.Type t, String op, List<String> users) {
        TIMMessage m = new TIMMessage();
        m.addElement(new TIMGroupTipsElem(t, g.id, op, users, g.members.size()));
        store(op, TIMConversationType.Group, g.id, m);
    }

    // ---- client side (used by the TIM* classes) ----

    static synchronized void register(String user) {
        if (!accounts.containsKey(user)) {
            accounts.put(user, new TIMUserProfile(user, "", ""));
        }
    }

    static synchronized TIMUserProfile profile(String user) {
        TIMUserProfile p = accounts.get(user);
        return p != null ? p : new TIMUserProfile(user, "", "");
    }

    static synchronized void setProfile(String user, String nick, String faceUrl) {
        TIMUserProfile old = profile(user);
        accounts.put(user, new TIMUserProfile(user, nick != null ? nick : old.getNickName(),
                faceUrl != null ? faceUrl : old.getFaceUrl()));
    }

    static synchronized Group group(String id) {
        return groups.get(id);
    }

    static synchronized List<Group> groupsOf(String user) {
        List<Group> list = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.members.contains(user)) {
                list.add(g);
            }
        }
        return list;
    }

    static synchronized int join(String user, String groupId) {
        Group g = groups.get(groupId);
        if (g == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        if (g.members.add(user)) {
            List<String> u = new ArrayList<>();
            u.add(user);
            tips(g, TIMGroupTipsElem.Type.Join, user, u);
        }
        return 0;
    }

    static synchronized int quit(String user, String groupId) {
        Group g = groups.get(groupId);
        if (g == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        if (!g.members.contains(user)) {
            return ERR_NOT_GROUP_MEMBER;
        }
        List<String> u = new ArrayList<>();
        u.add(user);
        // The tip goes out while the user is still a member, so the leaver sees it too.
        tips(g, TIMGroupTipsElem.Type.Quit, user, u);
        g.members.remove(user);
        return 0;
    }

    private static String key(String user, TIMConversationType type, String peer) {
        return user + "|" + type + "|" + peer;
    }

    /** Whether user takes part in the conversation msg belongs to. */
    static synchronized boolean involves(String user, TIMMessage msg) {
        if (msg.type == TIMConversationType.Group) {
            Group g = groups.get(msg.receiver);
            return g != null && g.members.contains(user);
        }
        return user.equals(msg.sender) || user.equals(msg.receiver);
    }

    /** The conversation peer of msg as seen by user. */
    static String peerOf(String user, TIMMessage msg) {
        if (msg.type == TIMConversationType.Group) {
            return msg.receiver;
        }
        return user.equals(msg.sender) ? msg.receiver : msg.sender;
    }

    /** The messages user sees in a conversation, oldest first. */
    static synchronized List<TIMMessage> messagesOf(String user, TIMConversationType type, String peer) {
        List<TIMMessage> list = new ArrayList<>();
        Long cleared = clearedSeq.get(key(user, type, peer));
        Set<String> gone = removed.get(user);
        for (TIMMessage m : messages) {
            if (m.type != type || !peer.equals(peerOf(user, m))) {
                continue;
            }
            if (type == TIMConversationType.C2C && !user.equals(m.sender) && !user.equals(m.receiver)) {
                continue;
            }
            if ((cleared != null && m.seq <= cleared) || (gone != null && gone.contains(m.msgId))) {
                continue;
            }
            list.add(m);
        }
        return list;
    }

    static synchronized long unread(String user, TIMConversationType type, String peer) {
        Long read = readSeq.get(key(user, type, peer));
        long n = 0;
        for (TIMMessage m : messagesOf(user, type, peer)) {
            if ((read == null || m.seq > read) && !user.equals(m.sender) && !(m.getElement(0) instanceof TIMGroupTipsElem)) {
                n++;
            }
        }
        return n;
    }

    static synchronized void markRead(String user, TIMConversationType type, String peer, TIMMessage upTo) {
        readSeq.put(key(user, type, peer), upTo != null ? upTo.seq : seq);
    }

    static synchronized void deleteConversation(String user, TIMConversationType type, String peer) {
        clearedSeq.put(key(user, type, peer), seq);
        readSeq.put(key(user, type, peer), seq);
    }

    static synchronized void remove(String user, TIMMessage msg) {
        Set<String> gone = removed.get(user);
        if (gone == null) {
            gone = new HashSet<>();
            removed.put(user, gone);
        }
        gone.add(msg.msgId);
    }

    /** The user's conversations that hold a visible message, most recent first. */
    static synchronized List<TIMConversation> conversationsOf(String user) {
        LinkedHashMap<String, TIMConversation> found = new LinkedHashMap<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            TIMMessage m = messages.get(i);
            if (!involves(user, m)) {
                continue;
            }
            String peer = peerOf(user, m);
            String k = key(user, m.type, peer);
            if (!found.containsKey(k) && !messagesOf(user, m.type, peer).isEmpty()) {
                found.put(k, new TIMConversation(m.type, peer));
            }
        }
        return new ArrayList<>(found.values());
    }
}
