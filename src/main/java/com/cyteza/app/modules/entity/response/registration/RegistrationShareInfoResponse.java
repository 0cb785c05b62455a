package com.cyteza.app.modules.entity.response.registration;

/**
 * Title and link for sharing a registration slot (GET /ShareRegistration/{registrationId}).
 */
public class RegistrationShareInfoResponse {

    public String title;
    public String url;
}
