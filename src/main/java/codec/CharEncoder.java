package codec;

public final class CharEncoder extends TripletEncoder {

    @Override
    public void encode(EncodeState buffer) {

        StringBuilder sb = new StringBuilder();
        while (buffer.hasMoreChars()) {
            char c = buffer.currentChar();
            buffer.pos++;

            encodeChar(c, sb);

            if (sb.length() % 3 == 0) {
                writeTriplet(buffer, sb);
                int newMode = ModeLookahead.nextMode(buffer.getText(), buffer.pos, getMode());
                if (newMode != getMode()) {
                    // Another mode fits the rest better: hand over to mode 0
                    buffer.setNextMode(0);
                    break;
                }
            }
        }
        handleEnd(buffer, sb);
    }

    @Override
    public int encodeChar(char c, StringBuilder sb) {
        switch (c) {
            case '\r':
                sb.append('\0');
                break;
            case '*':
                sb.append('\u0001');
                break;
            case '>':
                sb.append('\u0002');
                break;
            case ' ':
                sb.append('\u0003');
                break;
            default:
                if (c >= '0' && c <= '9') {
                    sb.append((char) (c - 48 + 4));
                } else if (c >= 'A' && c <= 'Z') {
                    sb.append((char) (c - 'A' + 14));
                } else {
                    ModeLookahead.unsupportedChar(c);
                }
                break;
        }
        return 1;
    }

    @Override
    public void handleEnd(EncodeState buffer, StringBuilder sb) {
        // Check for remaining values
        buffer.refreshSymbolInfo();
        int available = buffer.getSymbolInfo().getDataCapacity() - buffer.getCodewordCount();
        int count = sb.length();
        buffer.pos -= count;
        if (buffer.getRemainingChars() > 1 || available > 1 || buffer.getRemainingChars() != available) {
            // Leftover characters do not fit this encoding: emit codeword 254
            buffer.writeCodeword('\u00fe');
        }
        if (buffer.getNextMode() < 0) {
            buffer.setNextMode(0);
        }
    }

    @Override
    public int getMode() {
        return 3;
    }
}
