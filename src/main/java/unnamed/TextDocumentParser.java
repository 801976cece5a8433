package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TextDocumentParser {
  public static final com.airbnb.lottie.parser.moshi.JsonReader.Options HEADER_KEYS =
      com.airbnb.lottie.parser.moshi.JsonReader.Options.of("ch", "size", "w", "style", "fFamily", "data");
  public static final com.airbnb.lottie.parser.moshi.JsonReader.Options SHAPES_KEYS = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("shapes");

  /**
   * Reads one character object. Unknown keys are skipped, and absent fields keep their defaults:
   * '\0', zero size and width, null style and family.
   */
  public static TextDocument parseDocument(com.airbnb.lottie.parser.moshi.JsonReader reader, LottieComposition composition) throws IOException {
    List<ContentModel> shapes = new ArrayList<>();
    char ch = '\0';
    double size = 0;
    double width = 0;
    String style = null;
    String fontFamily = null;
    reader.d();
    while (reader.j()) {
      switch (reader.x(HEADER_KEYS)) {
        case 0:
          String chStr = reader.o();
          // Only the first character of "ch" is kept; an empty string makes charAt(0) throw.
          ch = chStr.charAt(0);
          break;
        case 1:
          size = reader.l();
          break;
        case 2:
          width = reader.l();
          break;
        case 3:
          style = reader.o();
          break;
        case 4:
          fontFamily = reader.o();
          break;
        // "data" is an object whose "shapes" array is parsed one element at a time, each cast to
        // ContentModel.
        case 5:
          reader.d();
          while (reader.j()) {
            switch (reader.x(SHAPES_KEYS)) {
              case 0:
                reader.b();
                while (reader.j()) {
                  shapes.add((ContentModel) ObjectParser.parse(reader, composition));
                }
                reader.h();
                break;
              default:
                reader.K();
                reader.M();
            }
          }
          reader.i();
          break;
        default:
          reader.K();
          reader.M();
      }
    }
    reader.i();
    return new TextDocument(shapes, ch, size, width, style, fontFamily);
  }
}
