/*
 * Data holder for a user info reply: a code plus a nested user with name, avatar, balance and VIP
 * time.
 */
package model;

public class UserInfo {
    int code;
    Data data;

    public int getCode() { return code; }
    public Data getData() { return data; }

    public static class Data {
        User user;

        public User getUser() { return user; }
    }

    /**
     * The fields use snake_case names, and the getters expose them under camelCase names.
     */
    public static class User {
        String user_name, avatar, balance;
        long vip_time;

        public String getUserName() { return user_name; }

        public String getAvatar() { return avatar; }

        public long getVipTime() { return vip_time; }

        public String getBalance() { return balance; }
    }
}
