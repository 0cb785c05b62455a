package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * POST /videoLikes/video/videoId
 */
public class VideoLikesVideoVideoIdPostResponse extends ResponseData {
}
