// Stand-in for the Aliyun live pusher (com.alivc.live.pusher): the audio sample rate.
package com.alivc.live.pusher;

/**
 * 音频采样率
 */
public enum AlivcAudioSampleRateEnum {
    AUDIO_SAMPLE_RATE_32000,
    AUDIO_SAMPLE_RATE_44100,
    AUDIO_SAMPLE_RATE_48000
}
