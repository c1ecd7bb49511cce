// Stand-in for the Glance co-browse/screen-share SDK: the visitor init parameters. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.android;

/** Visitor identity given at init. */
public class VisitorInitParams {
    private final int groupId;
    private String visitorId;
    private String token;
    private String name;
    private String email;
    private String phone;

    public VisitorInitParams(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupId() { return groupId; }
    public String getVisitorId() { return visitorId; }
    public void setVisitorId(String visitorId) { this.visitorId = visitorId; }
    public void setToken(String token) { this.token = token; }
    public void setName(String name) { this.name = name; }
    public void setEmail(String email) { this.email = email; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getToken() { return token; }
    public String getName() { return name; }

    public VisitorInitParams getInternalParams() {
        return this;
    }
}
