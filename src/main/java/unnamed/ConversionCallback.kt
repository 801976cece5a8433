package unnamed

/**
 * Progress of one text-to-speech utterance, as TextToSpeechManager reports it.
 */
interface ConversionCallback {
    fun onStart()
    fun onCompletion()
    fun onError(message: String)
}
