package unnamed

/** The image part of an upload. */
typealias ImagePart = okhttp3.MultipartBody.Part
