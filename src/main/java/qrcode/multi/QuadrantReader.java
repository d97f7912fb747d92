/*
 * Reader wrapper that tries the delegate on half-size regions in turn: top-left, top-right,
 * bottom-left and bottom-right quadrants, then a centred region. The first region that decodes
 * wins, and its result points are moved back into full-image coordinates. Only NotFoundException
 * moves on to the next region. Checksum and format errors, and any failure of the centred attempt,
 * reach the caller.
 */
package qrcode.multi;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.Reader;
import com.google.zxing.ResultPoint;
import com.google.zxing.Result;

public final class QuadrantReader implements Reader {
  public final Reader delegate;

  public QuadrantReader(Reader delegate) {
    this.delegate = delegate;
  }

  @Override
  public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
    return decode(image, null);
  }

  @Override
  public void reset() {
    delegate.reset();
  }

  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> map) throws NotFoundException, ChecksumException, FormatException {
    final int width = image.getWidth();
    final int height = image.getHeight();
    // Integer division drops an odd pixel: width 641 gives halfWidth 320, so the right quadrant
    // spans x 320..639 and column 640 is never searched.
    final int halfWidth = width / 2;
    final int halfHeight = height / 2;

    // The top-left quadrant needs no offset, so its result is returned as decoded.
    try {
      return delegate.decode(image.crop(0, 0, halfWidth, halfHeight), map);
    } catch (NotFoundException ignored) {
      // fall through to the remaining quadrants
    }

    int[][] offsets = new int[][]{
        new int[]{halfWidth, 0}, new int[]{0, halfHeight}, new int[]{halfWidth, halfHeight}
    };

    for (int[] offset : offsets) {
      try {
        BinaryBitmap part = image.crop(offset[0], offset[1], halfWidth, halfHeight);
        Result result = delegate.decode(part, map);
        shiftPoints(result.getResultPoints(), offset[0], offset[1]);
        return result;
      } catch (NotFoundException ignored) {
        continue;
      }
    }

    // Last attempt: a half-size region centred in the image.
    final int quarterWidth = halfWidth / 2;
    final int quarterHeight = halfHeight / 2;
    // For a 640×480 image, the centred crop starts at (160, 120) and is 320×240.
    BinaryBitmap center = image.crop(quarterWidth, quarterHeight, halfWidth, halfHeight);
    Result result = delegate.decode(center, map);
    shiftPoints(result.getResultPoints(), quarterWidth, quarterHeight);
    return result;
  }

  /**
   * Adds (dx, dy) to every point, replacing each entry of the array in place; a null array is left
   * alone. Example: (10, 20) with offset (320, 240) becomes (330, 260).
   */
  public static void shiftPoints(ResultPoint[] points, int dx, int dy) {
    if (points == null) {
      return;
    }
    for (int i = 0; i < points.length; i++) {
      ResultPoint point = points[i];
      points[i] = new ResultPoint(point.getX() + dx, point.getY() + dy);
    }
  }
}
