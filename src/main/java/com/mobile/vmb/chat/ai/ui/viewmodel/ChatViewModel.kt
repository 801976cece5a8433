package com.mobile.vmb.chat.ai.ui.viewmodel

/**
 * Prefix of each streamed line. A line equal to the end token closes the stream.
 */
private const val STREAM_PREFIX = "data:"
private const val STREAM_END_TOKEN = "data: [DONE]"
private const val STREAM_ERROR = "{\"error\": \"[ERROR]"
