/*
 * Plain data holder for an archive reference: its ID, owning user id and title.
 */
package com.cyteza.app.common.im.helper.message;

public class CustomMessageArchive {
    public String ID;
    public String userId;
    public String title;
}
