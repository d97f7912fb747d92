/*
 * Finds several barcodes by decoding one with the delegate, then searching again in the strips
 * left of, above, right of and below its points' bounding box, depth-first in that order. Each
 * result is stored once per distinct text, with its points shifted by the strip's accumulated
 * offset into full-image coordinates. If nothing decodes, decodeMultiple throws NotFoundException.
 */
package qrcode.multi;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.Reader;
import com.google.zxing.ResultPoint;
import com.google.zxing.Result;

public final class RecursiveMultiReader implements MultipleBarcodeReader {
  /**
   * A strip is searched only when it extends more than this many pixels past the bounding box.
   */
  public static final int MIN_DIMENSION = 100;
  /**
   * Depths 0 through 4 are decoded; a call at depth 5 returns at once.
   */
  public static final int MAX_DEPTH = 4;

  public final Reader delegate;

  public RecursiveMultiReader(Reader delegate) {
    this.delegate = delegate;
  }

  @Override
  public Result[] decodeMultiple(BinaryBitmap image) throws NotFoundException {
    return decodeMultiple(image, null);
  }

  @Override
  public Result[] decodeMultiple(BinaryBitmap image, Map<DecodeHintType, ?> map) throws NotFoundException {
    List<Result> results = new ArrayList<>();
    decodeRecursive(image, map, results, 0, 0, 0);
    if (results.isEmpty()) {
      throw NotFoundException.getNotFoundInstance();
    }
    return results.toArray(new Result[results.size()]);
  }

  private void decodeRecursive(BinaryBitmap image, Map<DecodeHintType, ?> map, List<Result> results, int offsetX, int offsetY, int depth) {
    if (depth > MAX_DEPTH) {
      return;
    }

    Result result;
    try {
      // ReaderException covers not-found, checksum and format failures; any of them just ends this
      // branch.
      result = delegate.decode(image, map);
    } catch (ReaderException e) {
      return;
    }

    // Text equality alone decides duplicates, so two barcodes with identical text keep only the
    // first; a duplicate still drives the splitting below.
    boolean alreadyFound = false;
    for (Result existing : results) {
      if (existing.getText().equals(result.getText())) {
        alreadyFound = true;
        break;
      }
    }
    if (!alreadyFound) {
      results.add(offsetResult(result, offsetX, offsetY));
    }

    ResultPoint[] points = result.getResultPoints();
    if (points == null || points.length == 0) {
      return;
    }

    int imgWidth = image.getWidth();
    int imgHeight = image.getHeight();
    // The box starts inverted (min at the image size, max at 0) so the first non-null point sets
    // it; if every point is null, it stays inverted and all four strip tests can pass.
    float minX = imgWidth;
    float minY = imgHeight;
    float maxX = 0.0f;
    float maxY = 0.0f;

    for (ResultPoint point : points) {
      if (point == null) {
        continue;
      }
      float px = point.getX();
      float py = point.getY();
      if (px < minX) minX = px;
      if (py < minY) minY = py;
      if (px > maxX) maxX = px;
      if (py > maxY) maxY = py;
    }

    // Example: a 600×400 image with points spanning x 150..350 and y 50..250. The left strip, 150
    // wide, is searched. The top strip is skipped because 50 ≤ 100. The right strip starts at 350
    // with offsetX + 350, and the bottom strip starts at 250 with offsetY + 250.
    if (minX > MIN_DIMENSION) {
      BinaryBitmap leftCrop = image.crop(0, 0, (int) minX, imgHeight);
      decodeRecursive(leftCrop, map, results, offsetX, offsetY, depth + 1);
    }
    if (minY > MIN_DIMENSION) {
      BinaryBitmap topCrop = image.crop(0, 0, imgWidth, (int) minY);
      decodeRecursive(topCrop, map, results, offsetX, offsetY, depth + 1);
    }
    if (maxX < imgWidth - MIN_DIMENSION) {
      BinaryBitmap rightCrop = image.crop((int) maxX, 0, imgWidth - (int) maxX, imgHeight);
      decodeRecursive(rightCrop, map, results, offsetX + (int) maxX, offsetY, depth + 1);
    }
    if (maxY < imgHeight - MIN_DIMENSION) {
      BinaryBitmap bottomCrop = image.crop(0, (int) maxY, imgWidth, imgHeight - (int) maxY);
      decodeRecursive(bottomCrop, map, results, offsetX, offsetY + (int) maxY, depth + 1);
    }
  }

  /**
   * Returns a new Result with every non-null point shifted by (dx, dy), copying text, bytes, bits,
   * format, timestamp and metadata; null entries stay null, and a null point array returns the
   * input unchanged.
   */
  public static Result offsetResult(Result result, int dx, int dy) {
    ResultPoint[] sourcePoints = result.getResultPoints();
    if (sourcePoints == null) {
      return result;
    }

    ResultPoint[] shifted = new ResultPoint[sourcePoints.length];
    for (int i = 0; i < sourcePoints.length; i++) {
      ResultPoint point = sourcePoints[i];
      if (point != null) {
        shifted[i] = new ResultPoint(point.getX() + dx, point.getY() + dy);
      }
    }

    Result output = new Result(
        result.getText(),
        result.getRawBytes(),
        result.getNumBits(),
        shifted,
        result.getBarcodeFormat(),
        result.getTimestamp()
    );
    output.putAllMetadata(result.getResultMetadata());
    return output;
  }
}
