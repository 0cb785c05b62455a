package com.cyteza.app.modules.entity.response.registration;

/**
 * One person who took a registration slot (GET /registeredUsers/{registrationId}).
 */
public class RegistrationUserResponse {

    public String name;
    /**
     * "male" or "female", as in the customer profile.
     */
    public String gender;
    public String id_number;
    public String phone;

    public String getGender() {
        if ("male".equals(gender)) {
            return "男";
        } else if ("female".equals(gender)) {
            return "女";
        }
        return gender;
    }
}
