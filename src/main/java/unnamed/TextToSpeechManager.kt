package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.LinkedList
import java.util.Locale
import java.util.Queue

/**
 * Queues texts and speaks them one at a time, reporting start, completion and errors through
 * callback.
 */
class TextToSpeechManager(private val callback: ConversionCallback) {
    var tts: TextToSpeech? = null
        private set
    val queue: Queue<String> = LinkedList()


    val isSpeaking: Boolean
        get() = speaking
    /**
     * Stays true from handing an utterance to the engine until the queue is found empty or the
     * engine refuses a text, so speak only starts the queue when idle and later texts wait.
     */
    private var speaking = false
    fun speak(text: String) {
        queue.offer(text)
        if (!speaking) processQueue()
    }

    /**
     * Unlike stopSpeaking, this also shuts the engine down and drops it, so init must run again
     * before anything is spoken.
     */
    fun release() {
        speaking = false
        queue.clear()
        tts?.stop()
        tts?.shutdown()
        tts = null
    }


    /**
     * The engine reports readiness asynchronously; language, pitch and rate are applied in onInit,
     * and onDone runs only on success.
     */
    fun init(appContext: Context, onDone: Function0Callback<Unit>? = null) {
        tts = TextToSpeech(appContext) { onInit(onDone, it) }
    }

    private fun onInit(onDone: Function0Callback<Unit>?, status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val languageTag = Locale.getDefault().toLanguageTag()
            tts?.setLanguage(Locale.forLanguageTag(languageTag))
            tts?.setPitch(1f)
            tts?.setSpeechRate(1f)

            // Set the engine to Google's TTS engine.
            tts?.setEngineByPackageName("com.google.android.tts")
            onDone?.invoke()
        } else {
            callback.onError("Failed to initialize TTS engine")
        }
    }

    fun stopSpeaking() {
        speaking = false
        queue.clear()
        tts?.stop()
        System.out.println("LOLLLLLLLL textToSpeech?.stop()")
    }

    /**
     * Speaks one queued text per call; onDone and onError call back here, so the queue drains one
     * utterance at a time.
     */
    fun processQueue() {
        if (queue.isEmpty()) {
            speaking = false
            return
        }
        val speech = queue.poll()
        speaking = true
        tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String) {
                callback.onStart()
            }

            override fun onDone(utteranceId: String) {
                callback.onCompletion()
                // Move on to the next queued text once this utterance is finished.
                if (utteranceId == "SPEECH_COMPLETED") processQueue()
            }

            override fun onError(utteranceId: String) {
                callback.onError("Some Error Occurred $utteranceId")
                // A failed utterance ends like a finished one: the next queued text follows.
                processQueue()
            }

            override fun onError(utteranceId: String?, errorCode: Int) {
                super.onError(utteranceId, errorCode)
                callback.onError("Some Error Occurred ")
            }

        })
        val params: HashMap<String, String> = HashMap()
        // Every utterance carries this same id, which onDone checks before continuing the queue.
        params[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] = "SPEECH_COMPLETED"
        // Before init, or while the engine is still binding, the text cannot be spoken and no
        // callback follows, so the queue goes idle at once.
        if (tts?.speak(speech, TextToSpeech.QUEUE_ADD, params) != TextToSpeech.SUCCESS) {
            speaking = false
            callback.onError("Failed to speak")
        }
    }
}
