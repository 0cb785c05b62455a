package com.cyteza.app.common.net.entity;

/**
 * Base of the reply entities; also used as the callback type when a reply's data is not read.
 */
public class ResponseData {
}
